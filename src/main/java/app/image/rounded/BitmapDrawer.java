package app.image.rounded;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Bitmap drawer
 * <p>
 * Draw the {@link Bitmap} in the specified {@link Canvas}
 */
public interface BitmapDrawer {

    /**
     * Sets the bounds
     *
     * @param bounds The bounds of the image to be draw
     */
    void setBounds(Rect bounds);

    /**
     * Draws the {@link Bitmap} in the {@link Canvas}
     *
     * @param canvas The canvas for drawing the bitmap
     * @param paint  The paint for drawing the bitmap
     * @param bitmap The bitmap to be drawn
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
