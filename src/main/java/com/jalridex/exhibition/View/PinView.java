/*
 * Pan-and-zoom image view that draws one pin bitmap over the image at a point given in source
 * image coordinates. setPin stores the point and asks for a redraw. onDraw maps the point to view
 * coordinates on each frame.
 */
package com.jalridex.exhibition.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.olis_number.OlisNumber;

public class PinView extends SubsamplingScaleImageView {

    public final Paint paint = new Paint();


    public final PointF viewPoint = new PointF();


    public PointF pinCoord;
    public Bitmap pinBitmap = null;


    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context,  AttributeSet attr) {
        super(context, attr);
        loadPinBitmap();
    }


    public final void loadPinBitmap(){

        pinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pin);

        // Replaces the decoded bitmap with a copy scaled to the sizes OlisNumber.getPX returns for
        // 28 and 40.
        pinBitmap= Bitmap.createScaledBitmap(pinBitmap, OlisNumber.getPX(28f),OlisNumber.getPX(40f),true);
    }

    @Override
    public void onDraw( Canvas canvas) {
        super.onDraw(canvas);

        // isReady stays false until the image is loaded, so no pin is drawn before then.
        if (!isReady()) {
            return;
        }

        paint.setAntiAlias(true);



        if(pinCoord!=null && pinBitmap!=null){
            sourceToViewCoord(pinCoord, viewPoint);
            // Anchor the pin's bottom centre on the source point
            float vX = viewPoint.x - (pinBitmap.getWidth() / 2);
            // For a bitmap 28 wide and 40 high with the point at view (100, 200), drawing starts
            // at (86, 160).
            float vY = viewPoint.y - pinBitmap.getHeight();
            canvas.drawBitmap(pinBitmap, vX, vY, paint);

        }


    }


    public void setPin(PointF p){
        pinCoord=p;

        loadPinBitmap();

        invalidate();
    }



}
