/*
 * Glide bitmap transformation that rounds an image's corners, with the radius given in dp and
 * converted to pixels once, at construction. transform hands the drawing to Glide's
 * TransformationUtils.roundedCorners. updateDiskCacheKey and getId make the class name plus the
 * rounded pixel radius the cache key, so results with different radii are cached separately.
 */
package app.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class RoundedCornersTransformation extends BitmapTransformation {
    private final float radius;

    public RoundedCornersTransformation(int dp) {
        super();
        // Converts dp to pixels using the system display density; for example, 4 dp on a
        // density-2.0 screen gives a radius of 8.0 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public RoundedCornersTransformation() {
        this(4);
    }

    private Bitmap toRounded(@NonNull BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The float radius is truncated to whole pixels here, so a 10.5 px radius is drawn as 10.
        return TransformationUtils.roundedCorners(pool, toTransform, (int) radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key interface, so the id string is hashed as UTF-8 bytes.
        messageDigest.update(getId().getBytes(CHARSET));
    }

    public String getId() {
        // Math.round takes the nearest whole pixel, so an 8.0 px radius gives an id ending in 8.
        return getClass().getName() + Math.round(radius);
    }
}
