/*
 * Scales design pixel sizes to the device: init records the screen's shorter and longer sides, and
 * getPX multiplies by short side over designWidth.
 */
package tw.com.ixvovia.olis_number;

import android.content.Context;

public class OlisNumberObject
{
    public int shortSide;
    public int longSide;
    public float designWidth = 375;
    public final float getScale() { return getScreenWidth() / designWidth; }
    /**
     * Truncates toward zero: short side 750 with designWidth 375 makes getPX(10) return 20; before
     * init the result is 0.
     */
    public int getPX(float px) { return (int) (px * getScale()); }
    public int getScreenWidth() { return shortSide; }
    public int getScreenHeight() { return longSide; }

    public void init(Context context, float designWidth) {
        this.designWidth = designWidth;
        init(context);
    }

    public void init(Context context)
    {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Min and max keep the scale the same in portrait and landscape.
        shortSide = Math.min(width, height);
        longSide = Math.max(width, height);
    }
}
