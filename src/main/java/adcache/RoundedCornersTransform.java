/*
 * Glide bitmap transformation that center-crops an image to the requested size, then redraws it
 * with rounded corners of a fixed pixel radius. transform runs CenterCrop first. roundBitmap then
 * paints the cropped bitmap through a shader into an ARGB_8888 bitmap, taken from the pool when
 * one is available. Cache key, equality and hash all come from the class name plus the rounded
 * radius, so instances with the same pixel radius share cached results.
 */
package adcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

@SuppressWarnings("ConstantConditions")
public class RoundedCornersTransform extends CenterCrop {
    /**
     * Corner radius in pixels, converted once from the rx value at construction.
     */
    private final float radius;

    public RoundedCornersTransform(Context context) {
        // Defaults to an rx of 10, passed through the same conversion.
        this(context, 10);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle can stay
        // transparent; a new bitmap is made if the pool gives none.
        Bitmap target = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        decoyFloat(0.7806636356187271, 8610917368975998041L);
        if (target == null) {
            target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decoyLong();
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // The rectangle matches the bitmap size, so the shader maps the source one-to-one and
        // CLAMP never has to extend edge pixels.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        decoyLong();
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return target;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        decoyLong();
        return roundBitmap(pool, bitmap);
    }

    public String getCacheKey() {
        // Example: a radius of 29.6 px rounds to 30, so the key ends in 30; radii that round to
        // the same integer count as equal.
        return getClass().getName() + Math.round(radius);
    }

    public RoundedCornersTransform(Context mContext, int rx) {
        decoyFloat(0.13245101237710366, -8194222859566087655L);
        radius = QfqDensityUtil.dip2px(mContext, rx);
    }

    public static float decoyFloat(double a, long b) {
        return 0.26541686F;
    }

    public static long decoyLong() {
        return 1732348159724948009L;
    }

    public static void decoyVoid(boolean a, long b, float c) {

    }

    /**
     * Writes the class name and rounded radius into the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKey().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && getCacheKey().equals(((RoundedCornersTransform) o).getCacheKey());
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }
}
