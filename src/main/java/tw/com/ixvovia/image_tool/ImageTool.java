/*
 * Static helpers over Fresco. init must run before any SimpleDraweeView loads an image. loadImage
 * sets a URL directly, and fitWidth builds a controller that resizes the view once the image
 * arrives.
 */
package tw.com.ixvovia.image_tool;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Shows images from URLs in Fresco's SimpleDraweeView.
 */
public class ImageTool
{
    public static void init(Context context)
    {
        // Guarded, so repeated calls are harmless. The application context keeps Fresco from
        // holding on to an activity.
        if (!Fresco.hasBeenInitialized())
            Fresco.initialize(context.getApplicationContext());
    }

    public static void loadImage(SimpleDraweeView view, String url)
    {
        view.setImageURI(url);
    }

    /**
     * Shows the image at the view's width, its height following the image's own aspect ratio
     * once the image is known.
     */
    public static void fitWidth(SimpleDraweeView view, String url)
    {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>()
                {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable)
                    {
                        // The ratio is width over height: 800×400 gives 2.0, so the view becomes
                        // half as tall as it is wide. A zero height is skipped to avoid dividing
                        // by zero.
                        if (imageInfo != null && imageInfo.getHeight() > 0)
                            view.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                    }
                })
                .build());
    }
}
