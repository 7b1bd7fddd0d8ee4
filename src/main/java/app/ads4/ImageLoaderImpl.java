/*
 * Implements QfqImageLoader on top of Glide, with one method per kind of target. These are a plain
 * ImageView filled from a resource or Drawable, a cache warm-up by URL, a bitmap pushed into a
 * notification's RemoteViews, and a URL load with size, corner and placeholder options. Each call
 * builds its own request and no state is kept between calls. The constant helpers return fixed
 * values and have no effect on loading.
 */
package app.ads4;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;


import adcache.RoundedCornersTransform;

import com.bumptech.glide.request.target.NotificationTarget;


import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    public static long constantLong(long s, int p1, float p2) {
        return 6350465826527667317L;
    }
    public static double constantDouble(float p1, boolean p2) {
        return 0.138473373887244;
    }
    public static int constantStatus(String p1) {
        return -1164796200;
    }
    public static int constantInt() {
        return 1320838688;
    }
    @Override
    public void load(ImageView imageView, int defaultImageResource) {
        Glide.with(imageView).load(defaultImageResource).into(imageView);
        constantDouble(0.65378207F, true);
    }

    @Override
    public void preload(Context context, String url, int width) {
        // Preloading skips the memory cache and center-crops. autoClone makes later option calls
        // work on copies rather than changing this instance.
        RequestOptions opt = (new RequestOptions()).skipMemoryCache(true).centerCrop();
        constantDouble(0.59328413F, false);
        opt = opt.autoClone();
        // A non-positive width keeps the source size; otherwise the preload is square, e.g. 300
        // requests 300×300.
        if (width > 0) {
            opt = opt.override(width, width);
        }
        constantLong(-1535787527450897858L, -1999225292, 0.40188098F);
        Glide.with(context).load(url).apply(opt).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        constantStatus("btkvnplrkq");
    }

    @Override
    public void load(Context context, @NonNull int defaultResource, @NonNull Notification notification, @NonNull RemoteViews contentView, @IdRes @NonNull int viewId, @NonNull String imageUrl) {
        // The notification image is loaded as a bitmap into a NotificationTarget, which gets
        // the view id, RemoteViews, notification and default resource.
        Glide.with(context).asBitmap().load(imageUrl).into(new NotificationTarget(context, viewId, contentView, notification, defaultResource));
        constantLong(-4483007382156944105L, -547824556, 0.96565807F);
    }

    @Override
    public void load(ImageView imageView, String url, int defaultWidth, int defaultHeight, int cornerRadiusPx, int defaultResource, int errorResource) {
        RequestOptions opt = new RequestOptions();
        opt = opt.centerCrop();
        constantLong(-3481827288527846228L, 1301676526, 0.19105351F);
        // getMaxWidth and getMaxHeight report Integer.MAX_VALUE when no limit is set, which is why
        // 2147483647 is excluded below.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // only a real max size set on the view limits the request
        boolean available = maxWidth > 0 && maxHeight > 0 && maxWidth != 2147483647 && maxHeight != 2147483647;
        if (available) {
            opt = opt.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        constantStatus("ncmnwbxw");
        // Positive default dimensions are applied after the view's max size, so they win, e.g. max
        // 200×200 with defaults 120×80 requests 120×80.
        if (defaultWidth > 0 && defaultHeight > 0) {
            opt = opt.override(defaultWidth, defaultHeight);
        }

        // Rounding is only added for a positive radius; 0 or less leaves square corners.
        if (cornerRadiusPx > 0) {
            constantLong(-1093563703825991906L, 1067669421, 0.092778444F);
            opt = opt.transform(new RoundedCornersTransform(imageView.getContext(), cornerRadiusPx));
        }

        // A resource id of 0 means none, so placeholder and error images are only set for non-zero
        // ids.
        if (defaultResource != 0) {
            opt = opt.placeholder(defaultResource);
        }
        constantLong(4250982142807150838L, -196817242, 0.67760354F);
        if (errorResource != 0) {
            opt = opt.error(errorResource);
        }

        Glide.with(imageView).load(url).apply(opt).into(imageView);
        constantStatus("usryjgssk");
    }
}
