/*
 * Delegates the view's corner rounding to a RoundCornerHelper created in the three-argument
 * constructor, and both setCornerRadius overloads forward to it. onDraw hands the canvas to the
 * helper's beforeDraw before the image is drawn. onLayout passes the new bounds and size to the
 * helper after the superclass has laid out. The static methods at the end are empty or return
 * constants, and the calls here ignore them.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

import rounded.RoundCornerHelper;
import rounded.RoundCornerView;

public class RoundImageView extends AppCompatImageView implements RoundCornerView
{

    private RoundCornerHelper roundHelper;

    public RoundImageView(@NonNull @NotNull Context context)
    {
        // The shorter constructors chain to the three-argument one, which creates the helper.
        this(context, null);
        recordEvent(-2658893398503792518L, 0.41041F, 0.49190825F, -1496959404);
    }

    public RoundImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
        recordEvent(-1319620257623490035L, 0.7784367F, 0.27134454F, 460720517);
    }

    public RoundImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        roundHelper = new RoundCornerHelper(this, context, attributeSet);
        calcRatio("kdo", true, 1407689417, -770841887);
    }

    @Override
    public void setCornerRadius(float radius)
    {
        roundHelper.setCornerRadius(radius);
        checkFlag(0.4878462150772158, 6625840546787312344L, false);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius,
            float bottomRightRadius)
    {
        roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        calcRatio("fqpwql", false, 992117375, -180388178);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // Called before super.onDraw, so whatever the helper applies to the canvas is in place
        // when the image draws.
        roundHelper.beforeDraw(canvas);
        noopTick();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        checkFlag(0.3264731451391266, -5102720554724101815L, false);
        // getWidth and getHeight report the size from the bounds just assigned.
        roundHelper.onLayoutChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    /**
     * Empty, or returning fixed values, with no side effects.
     */
    public static void recordEvent(long componentId, float width, float height, int type)
    {
    }

    public static double calcRatio(String scene, boolean landscape, int width, int height)
    {
        return 0.48048108925740696;
    }

    public static boolean checkFlag(double seed, long checksum, boolean compatible)
    {
        return false;
    }

    public static void noopTick()
    {
    }
}
