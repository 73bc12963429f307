/*
 * Styles an AlertDialog's title, message and positive button once the dialog is on screen, then
 * shows it.
 */
package com.jalridex.exhibition.Olis;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import tw.com.ixvovia.olis_number.OlisNumber;

public class DialogTool {
    public static void initAndShowDialog(AlertDialog dialog) {
        // The listener is set before show() so it fires for this showing. Each view lookup is
        // null-checked, and any view that is not found is simply left unstyled.
        dialog.setOnShowListener(dialogInterface -> {
            // The title view has no public id here, so the platform id "alertTitle" is resolved by
            // name at runtime; "message" is looked up the same way below.
            TextView textView = dialog.findViewById(dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
            if (textView != null) {
                textView.setTextColor(0xff333333);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setPadding(0, 0, 0, OlisNumber.dp2px(15));
            }
            textView = dialog.findViewById(dialog.getContext().getResources().getIdentifier("message", "id", "android"));
            if (textView != null) {
                textView.setTextColor(0xff333333);
            }

            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setTextColor(0xff4a6a9b);
                button.setTypeface(null, Typeface.BOLD);
            }
        });

        dialog.show();
    }
}
