/*
 * Wraps another drawable and draws it rotated about the center of its bounds. A ValueAnimator
 * moves the angle linearly from 0 to 360 every second and repeats forever. Each update invalidates
 * the drawable so the host redraws it. Size, bounds, alpha and color filter are passed through to
 * the wrapped drawable.
 */
package loading;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The web screens' loading indicator: the given drawable turning once a second while started.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final Drawable source;
    private final ValueAnimator animator;
    private float degrees;

    public LoadingDrawable(Resources resources, int resId) {
        source = resources.getDrawable(resId);
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            degrees = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Keeps the wrapped drawable the same size and place as this one, so draw needs no extra
        // translation.
        source.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return source.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return source.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        // The rotation is applied to a saved canvas state that is restored after drawing, so the
        // rest of the host's drawing is not rotated.
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        source.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Calling start again while it runs does not restart the turn from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves degrees at its last value, so a stopped indicator stays at the angle it
        // reached.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
