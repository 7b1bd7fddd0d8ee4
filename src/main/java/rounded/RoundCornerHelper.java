/*
 * Keeps a rounded-rectangle path sized to the host view and clips canvases to it. The host calls
 * onLayoutChanged with its size and setCornerRadius with radii; each call rebuilds the path. The
 * host then calls beforeDraw in its own draw, or wraps child dispatch in beforeDispatch and
 * afterDispatch, which must always be paired.
 */
package rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a view's corners by clipping its canvas to a rounded rectangle of the view's size: its
 * own drawing (beforeDraw) and, for containers, its children's (beforeDispatch / afterDispatch).
 */
public class RoundCornerHelper {

    private final View view;
    /**
     * Eight values, an x and y radius per corner, in the order addRoundRect walks them: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        // The bottom-right argument fills slots 4 and 5 and the bottom-left argument the last
        // pair, because the path goes clockwise; the parameter order differs from the array order.
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        updatePath();
        view.invalidate();
    }

    public void onLayoutChanged(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Bounds start at 0,0 because the canvas handed to the view's drawing is already
        // translated to the view's origin.
        bounds.set(0, 0, width, height);
        updatePath();
    }

    private void updatePath() {
        path.reset();
        // Before the first layout the size is zero, so the path stays empty and beforeDraw clips
        // nothing.
        if (bounds.width() > 0 && bounds.height() > 0) {
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }

    public void beforeDraw(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void beforeDispatch(Canvas canvas) {
        // Saving here and restoring in afterDispatch keeps the clip from outliving the children's
        // drawing. An unpaired call leaves the canvas save stack off by one.
        canvas.save();
        beforeDraw(canvas);
    }

    public void afterDispatch(Canvas canvas) {
        canvas.restore();
    }
}
