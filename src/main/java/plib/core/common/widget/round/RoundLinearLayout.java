/*
 * Gives a LinearLayout corners managed by a RoundCornerHelper built in the four-argument
 * constructor, to which the other constructors chain. dispatchDraw brackets the children:
 * beforeDispatch, then the superclass draws the children, then afterDispatch on the same canvas.
 * onDraw calls beforeDraw ahead of the layout's own drawing, and onLayout forwards the new bounds
 * and size. The static helpers return constants that the calls here discard.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import rounded.RoundCornerHelper;
import rounded.RoundCornerView;

public class RoundLinearLayout extends LinearLayout implements RoundCornerView
{

    private RoundCornerHelper roundHelper;

    public RoundLinearLayout(Context context)
    {
        // Chains through the three- and four-argument constructors, so the helper always comes
        // from the four-argument one.
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attr)
    {
        this(context, attr, 0);
        checkSupport();
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attr, int defStyleAttr)
    {
        this(context, attr, defStyleAttr, 0);
        checkSupport();
    }

    public RoundLinearLayout(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes)
    {
        super(context, attr, defStyleAttr, defStyleRes);
        isRoundEnabled(-214542058);
        roundHelper = new RoundCornerHelper(this, context, attr);
    }

    @Override
    public void setCornerRadius(float radius)
    {
        roundHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius,
            float bottomRightRadius)
    {
        roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        checkSupport();
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        // beforeDispatch and afterDispatch pair around super.dispatchDraw on one canvas; anything
        // drawn between them falls inside the same bracket.
        roundHelper.beforeDispatch(canvas);
        super.dispatchDraw(canvas);
        getLabel(0.7315308237590165, -1520594191, "jqfq", 143512282);
        roundHelper.afterDispatch(canvas);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        roundHelper.beforeDraw(canvas);
        checkSupport();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        checkSupport();
        // Runs after super.onLayout, with getWidth and getHeight taken from the bounds just
        // assigned.
        roundHelper.onLayoutChanged(changed, l, t, r, b, getWidth(), getHeight());
    }

    /**
     * These return fixed values and have no side effects.
     */
    public static boolean isRoundEnabled(int testHook)
    {
        return true;
    }

    public static String getLabel(double version, int seed, String reason, int token)
    {
        return "dggpgy";
    }

    public static boolean checkSupport()
    {
        return true;
    }

    public static int getStatusCode(long seed, String reason, double rate, float baseline)
    {
        return 832004113;
    }
}
