/*
 * Builds one Glide request for a url into an ImageView, adding size, rounding and placeholder
 * options only when their arguments ask for them.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.graphics.drawable.Drawable;

/**
 * Image loading helper of the Qfq common library (Glide).
 */
public class QfqImageUtil {

    /**
     * Loads url into the image view. Width and height above 0 fix the decoded size, a radius above
     * 0 rounds the corners, and defaultRes (when not 0) shows while loading and on failure.
     */
    public static void load(ImageView imageView, String url, int width, int height, int radius, int defaultRes) {
        if (imageView == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        // Both dimensions must be positive; if either one is not, no size is forced and Glide
        // sizes the image to the view.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (radius > 0) {
            // Rounding is applied as a transform, so it replaces any scale transform the view's
            // scaleType would otherwise get from Glide.
            request = request.transform(new RoundedCorners(radius));
        }
        // One resource serves as both placeholder and error image; 0 means neither is set.
        if (defaultRes != 0) {
            request = request.placeholder(defaultRes).error(defaultRes);
        }
        request.into(imageView);
    }
}
