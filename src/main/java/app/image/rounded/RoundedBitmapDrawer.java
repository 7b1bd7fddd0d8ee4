package app.image.rounded;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Draws the {@link Bitmap} with rounded corner
 */
public class RoundedBitmapDrawer implements BitmapDrawer {
    private final RectF bounds = new RectF();
    // The shader for composing bitmap and rounded corner
    private Shader shader;
    private float   radius;


    /**
     * Constructor
     *
     * @param cornerRadius The radius of the corner
     */
    public RoundedBitmapDrawer(@FloatRange(from = 0) float cornerRadius) {
        updateRadius(cornerRadius);
    }

    // Update border radius
    private void updateRadius(@FloatRange(from = 0) float radius) {
        // Negative radii are clamped to 0, so a radius of 0 or below always takes the plain
        // drawBitmap path.
        radius = Math.max(0, radius);

        // An unchanged radius keeps the cached shader.
        if (radius != this.radius) {
            this.radius = radius;
            // Reset cached shader
            shader = null;
        }
    }


    // --------  BitmapDrawer Methods --------
    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // With no rounding, the bitmap is stretched straight into the bounds and no shader is
        // used.
        if (radius == 0) {
            // If empty radius, just draw the Bitmap
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }

        // The shader is built from the bitmap passed on the first draw after a reset and is reused
        // until bounds or radius change.
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();

            matrix.setTranslate(bounds.left, bounds.top);
            // The scale applies before the translate. For example, a 100x50 bitmap in bounds
            // (10,20,210,120) is scaled 2x, then shifted to (10,20).
            matrix.preScale(
                    bounds.width() / bitmap.getWidth(),
                    bounds.height() / bitmap.getHeight()
            );
            shader.setLocalMatrix(matrix);
        }

        // The shader stays set on the caller's paint after this call.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setBounds(Rect bounds) {
        // The shader matrix depends on the bounds, so it must be rebuilt.
        this.bounds.set(bounds);
        // Reset cached shader
        shader = null;
    }


    // -------- Getters and Setters --------
    /**
     * @return The rounded corner radius
     */
    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    /**
     * @return The bounds of this drawer
     */
    @NonNull
    public RectF getBounds() {
        // This is the live internal rect; editing it does not reset the shader.
        return bounds;
    }

    /**
     * Sets the rounded corner radius
     *
     * @param radius The radius value
     */
    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }
}
