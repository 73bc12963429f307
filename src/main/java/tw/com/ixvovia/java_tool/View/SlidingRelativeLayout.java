package tw.com.ixvovia.java_tool.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Translation is expressed as a fraction of the view's own size. For example, an xFraction of 0.5
 * on a width of 400 gives a translationX of 200.
 */
public class SlidingRelativeLayout extends RelativeLayout
{
    /**
     * This listener is shared by both axes and applies both pending fractions. While it is pending,
     * further calls only overwrite the pending fraction and do not add a second listener.
     */
    public ViewTreeObserver.OnPreDrawListener preDrawListener = null;
    public float pendingYFraction = 0F;
    public float pendingXFraction = 0F;

    public SlidingRelativeLayout(Context context)
    {
        super(context);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public float getXFraction()
    {
        // Width is 0 before layout. Returning 0 avoids a float division that would give NaN or
        // Infinity.
        if (getWidth() == 0)
        {
            return 0F;
        }
        else
        {
            return getTranslationX() / getWidth();
        }
    }

    public float getYFraction()
    {
        if (getHeight() == 0)
        {
            return 0F;
        }
        else
        {
            return getTranslationY() / getHeight();
        }
    }

    public void setXFraction(float fraction)
    {
        pendingXFraction = fraction;

        if (getWidth() == 0)
        {
            // Wait until a layout pass so we get a width!
            if (preDrawListener == null)
            {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener()
                {
                    @Override
                    public boolean onPreDraw()
                    {
                        // The listener removes itself first so it runs once. The re-entrant calls
                        // then apply both pending fractions, or wait for another pass.
                        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                        preDrawListener = null;
                        setXFraction(pendingXFraction);
                        setYFraction(pendingYFraction);
                        // Returning true lets this frame draw.
                        return true;
                    }
                };

                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
            return;
        }

        // For example, a width of 400 and a fraction of -1 give -400, placing the view fully past
        // the left edge.
        setTranslationX(getWidth() * fraction);
    }

    public void setYFraction(float fraction)
    {
        pendingYFraction = fraction;

        if (getHeight() == 0)
        {
            // Wait until a layout pass so we get a height!
            if (preDrawListener == null)
            {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener()
                {
                    @Override
                    public boolean onPreDraw() {
                        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                        preDrawListener = null;
                        setXFraction(pendingXFraction);
                        setYFraction(pendingYFraction);
                        return true;
                    }
                };

                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
            return;
        }

        setTranslationY(getHeight() * fraction);
    }
}
