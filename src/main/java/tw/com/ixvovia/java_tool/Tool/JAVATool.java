/*
 * Unrelated static helpers. getRecord and getRecordEditor always open the same private preferences
 * file, named by RECORD.
 */
package tw.com.ixvovia.java_tool.Tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Small helpers: strings, the app's one SharedPreferences record store, its version and the
 * clipboard.
 */
public class JAVATool
{
    public static final String RECORD = "Record";

    public static boolean isStringEmpty(String string)
    {
        // Whitespace-only counts as empty: "  " gives true.
        return string == null || string.trim().isEmpty();
    }

    public static SharedPreferences getRecord(Context context)
    {
        return context.getSharedPreferences(RECORD, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getRecordEditor(Context context)
    {
        // Returns a fresh editor on each call. Changes persist only when the caller applies or
        // commits that editor.
        return getRecord(context).edit();
    }

    public static String getVersionName(Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Gives an empty string, not null, when the package cannot be found.
            return "";
        }
    }

    /**
     * Puts text on the clipboard under label and shows toast.
     */
    public static void copyText(Context context, String label, String text, String toast)
    {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service there is no copy and no toast.
        if (clipboard != null)
        {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }
    }
}
