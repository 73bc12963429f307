/*
 * Stand-in for me.relex.photodraweeview.PhotoDraweeView (not served here): a Fresco
 * SimpleDraweeView that keeps the largest zoom it is allowed; it shows its image unzoomed.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public float maximumScale = 3F;

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }
}
