/*
 * showKeyboard and hideKeyboard talk to InputMethodManager. setKeyboardListener infers the
 * keyboard from layout passes. It keeps open and lastHeight inside its listener object, so each
 * call tracks its own state.
 */
package tw.com.ixvovia.java_tool.Tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, and tells a listener when it opens, closes or changes
 * height.
 */
public class KeyboardTool
{
    public interface KeyboardListener
    {
        void OnOpen();

        void OnClose();

        void OnChange(int keyboardHeight);
    }

    public static void showKeyboard(Activity activity, View view)
    {
        if (activity == null || view == null)
            return;
        // Focus comes first, since showSoftInput acts on the view that has focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view)
    {
        if (activity == null || view == null)
            return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Watches the part of the screen that rootView's window can show: when more than a quarter
     * of the root's height is covered, the keyboard counts as open.
     */
    public static void setKeyboardListener(Activity activity, View rootView, KeyboardListener listener)
    {
        if (rootView == null || listener == null)
            return;
        // This listener is never removed, so it runs on every layout pass of the tree.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener()
        {
            boolean open = false;
            int lastHeight = 0;

            @Override
            public void onGlobalLayout()
            {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                // Covered height is the root's height minus the visible frame's bottom. With a
                // root of 2000 and a bottom of 1200 it is 800, above 2000/4 = 500, so the keyboard
                // is open; a bottom of 1900 gives 100, closed. A negative value counts as 0.
                int height = rootView.getRootView().getHeight() - visible.bottom;
                if (height < 0)
                    height = 0;
                boolean nowOpen = height > rootView.getRootView().getHeight() / 4;
                // OnOpen or OnClose fires only when the state changes, and before OnChange in the
                // same pass.
                if (nowOpen != open)
                {
                    open = nowOpen;
                    if (open)
                        listener.OnOpen();
                    else
                        listener.OnClose();
                }
                // lastHeight starts at 0, so a first pass with any covered strip, such as 100,
                // reports OnChange(100) while the keyboard is still closed.
                if (height != lastHeight)
                {
                    lastHeight = height;
                    listener.OnChange(height);
                }
            }
        });
    }
}
