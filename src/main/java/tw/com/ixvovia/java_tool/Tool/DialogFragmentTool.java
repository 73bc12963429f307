/*
 * Static helpers that change a DialogFragment's style or window. setFullScreen must run before the
 * dialog exists, and the other two need the dialog. When there is no dialog yet, getWindow returns
 * null and they do nothing.
 */
package tw.com.ixvovia.java_tool.Tool;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * Window settings of a DialogFragment.
 */
public class DialogFragmentTool
{
    /**
     * Call from onCreate: the dialog fills the screen with no title and no frame of its own.
     */
    public static void setFullScreen(DialogFragment dialogFragment)
    {
        // setStyle takes effect only before the dialog is created, which is why it belongs in
        // onCreate.
        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * Call from onCreateView: the dialog's window also spreads under the status bar.
     */
    public static void setBehindStatusBar(DialogFragment dialogFragment)
    {
        Window window = getWindow(dialogFragment);
        if (window != null)
        {
            // A transparent background removes the window's default backdrop.
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Call from onCreateView: the keyboard pans the dialog instead of resizing it.
     */
    public static void setKeyBoardPan(DialogFragment dialogFragment)
    {
        Window window = getWindow(dialogFragment);
        if (window != null)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private static Window getWindow(DialogFragment dialogFragment)
    {
        return dialogFragment.getDialog() == null ? null : dialogFragment.getDialog().getWindow();
    }
}
