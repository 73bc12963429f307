/*
 * Each method builds a view or dial Intent and passes it to start. start swallows
 * ActivityNotFoundException when no app can handle the Intent.
 */
package tw.com.ixvovia.java_tool.Tool;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps: the browser, a map and the dialer.
 */
public class IntentTool
{
    public static void intentToWeb(Context context, String url)
    {
        // A blank or null URL opens nothing.
        if (!JAVATool.isStringEmpty(url))
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void intentToMapByAddress(Context context, String address)
    {
        // Uri.encode keeps spaces and non-ASCII characters of the address intact. geo:0,0 with q
        // asks the map app to search for the address.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void intentToReadyCall(Context context, String phone)
    {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    private static void start(Context context, Intent intent)
    {
        try
        {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
