/*
 * Keeps one shared OlisNumberObject and the display density. init must run before any scaling
 * call. initViewGroupFromXML walks a whole view tree and rewrites its design-pixel sizes through
 * getPX.
 */
package tw.com.ixvovia.olis_number;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The static face of one OlisNumberObject: sizes given in px of a 375 px wide design, scaled to
 * this screen.
 */
public class OlisNumber
{
    public static final OlisNumberObject olisNumberObject = new OlisNumberObject();
    /**
     * Stays 1 until init runs, so dp2px called before init returns dp unchanged.
     */
    public static float density = 1F;

    public static void init(Context context)
    {
        olisNumberObject.init(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int getPX(float px) { return olisNumberObject.getPX(px); }

    /**
     * Rounds half up for positive values: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(int dp) { return (int) (dp * density + 0.5F); }

    public static int getScreenWidth() { return olisNumberObject.getScreenWidth(); }

    public static int getScreenHeight() { return olisNumberObject.getScreenHeight(); }

    /**
     * Scales the design sizes of an inflated tree once: layout width and height, margins,
     * paddings and text sizes, down every child. A view already scaled carries the tag
     * R.id.OlisNumberInited and is left as it is.
     */
    public static void initViewGroupFromXML(View view)
    {
        // The tag stops a second call on a view that is already scaled from scaling its sizes
        // twice.
        if (view == null || view.getTag(R.id.OlisNumberInited) != null)
            return;
        view.setTag(R.id.OlisNumberInited, Boolean.TRUE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null)
        {
            // Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative
            // constants, and 0 stays 0.
            if (params.width > 0)
                params.width = getPX(params.width);
            if (params.height > 0)
                params.height = getPX(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams)
            {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(getPX(margins.leftMargin), getPX(margins.topMargin), getPX(margins.rightMargin), getPX(margins.bottomMargin));
            }
        }
        view.setPadding(getPX(view.getPaddingLeft()), getPX(view.getPaddingTop()), getPX(view.getPaddingRight()), getPX(view.getPaddingBottom()));
        if (view instanceof TextView)
        {
            TextView textView = (TextView) view;
            // getTextSize is in pixels, so the scaled value is set back with COMPLEX_UNIT_PX
            // rather than the default sp unit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPX(textView.getTextSize()));
        }
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            // Children are handled depth first, each with its own tag check.
            for (int i = 0; i < group.getChildCount(); i++)
                initViewGroupFromXML(group.getChildAt(i));
        }
    }
}
