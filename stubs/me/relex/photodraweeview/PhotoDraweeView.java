/*
 * Stand-in for me.relex.photodraweeview.PhotoDraweeView (not served here): a Fresco
 * SimpleDraweeView that shows its image unzoomed, so the largest zoom it is given has no use.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library's version caps pinch zoom.
     */
    public void setMaximumScale(float maximumScale) {
    }
}
