/*
 * Runs the app once with the suite's Robolectric setup and reports on it instead of asserting.
 * start(null) launches without an intent, and a non-empty device id marks that login has finished.
 * The selected tab's label, the visible home texts and a rendering of the whole window are then
 * printed or saved. Native graphics mode is what lets the window draw real pixels into the bitmap.
 */
package com.jalridex.exhibition;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the suite): starts the API replacement, launches
 * MainActivity as its host does, waits for the home page with the basic data, prints what the
 * screen shows and writes target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void startTheApp() throws Exception {
        start(null);
        waitFor(() -> !"".equals(RecordTool.getDID(activity)));
        idle();
        System.out.println("API replacement: " + server.baseUrl());
        System.out.println("Nav title: " + activity.mNavTitle.getText());
        // A tab is a ViewGroup whose child 1 is its text label.
        System.out.println("Selected tab: " + ((TextView) ((ViewGroup) activity.mTabList.get(activity.getCurrentPage())).getChildAt(1)).getText());
        List<String> texts = new ArrayList<>();
        // Texts are gathered depth-first in layout order, skipping whole subtrees that are not
        // VISIBLE and any empty text.
        collectTexts(activity.homeFragment.getView(), texts);
        System.out.println("Home page: " + String.join(" | ", texts));
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder is missing.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
