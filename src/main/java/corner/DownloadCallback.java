/*
 * Clips a host view's drawing, its children included, to a rounded rectangle. The constructor
 * reads the radius from the given styleable at radiusIndex and uses 0 when the attribute is unset.
 * onLayout and setCornerRadius rebuild the path to the view's size. The host must call beforeDraw
 * and afterDraw around its drawing, so the state saved by the first is restored by the second.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round-corner helper of the round layouts: reads the corner radius attribute and clips the
 * view's drawing (children included) to a rounded rectangle of that radius.
 */
public class DownloadCallback {

    private final View view;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private int saveCount;

    public DownloadCallback(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0f);
        array.recycle();
        // Makes the view run its own draw pass, which view groups skip by default.
        view.setWillNotDraw(false);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    public void beforeDraw(Canvas canvas) {
        saveCount = canvas.save();
        // A zero or negative radius leaves drawing unclipped, but the canvas state is still saved
        // so the restore in afterDraw stays paired.
        if (radius > 0) {
            canvas.clipPath(clipPath);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }

    private void updatePath(int width, int height) {
        // Rebuilt from scratch each time, so an old size or radius never lingers in the path.
        clipPath.reset();
        bounds.set(0, 0, width, height);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
