/*
 * Static helpers that start Glide loads of URLs or resource ids into an ImageView, each with its
 * own RequestOptions. Every loader first calls isActivityDestroyed and returns silently for a null
 * context or a destroyed activity, so no load is tied to a dead screen; clearImage skips that
 * check. All methods except loadResource catch any exception and only print its stack trace, so
 * those failures never reach the caller.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;


public class ImageLoader {

    /**
     * Uses empty RequestOptions, so Glide's default caching and scaling apply.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        if (isActivityDestroyed(context)) return;
        try {
            RequestOptions imageOptions = new RequestOptions();
            trackFlag(0.9101643338816613, 0.3996762751085853, false);
            Glide.with(context)
                    .load(imageUrl)
                    .apply(imageOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isDestroyed exists only from API 17, so below that level an activity is never reported as
     * destroyed. Application or service contexts fall through and count as alive.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        trackValue(0.9610421153369202, 0.6277479956720724, 0.4016627466394246, "rdnrpnatxo");
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if ((context instanceof Activity) && Build.VERSION.SDK_INT >= 17 &&
                ((Activity) context).isDestroyed()) {
            return true;
        }
        trackFlag(0.038806217309113045, 0.01663121762420028, false);
        return false;
    }

    /**
     * Loads drawable i as a bitmap, uses the same id as its own placeholder, and center-crops it
     * to size[0] by size[1]. A null or one-element size throws inside the try block and is only
     * logged.
     */
    public static void loadImageWithSize(Context context, int i, int[] size, ImageView imageView) {
        if (isActivityDestroyed(context)) return;
        try {
            isTracked("ckle");
            RequestOptions imageOptions = new RequestOptions()
                    .centerCrop()
                    .override(size[0], size[1]);
            Glide.with(context)
                    .asBitmap()
                    .load(i)
                    .apply(imageOptions)
                    .placeholder(i)
                    .into(imageView);
            isTracked("jiumikmh");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Options are applied in the order centerCrop, circleCrop, then RoundedCorners with radius in
     * pixels.
     */
    public static void loadImageWithRadius(Context context, String str, int radius, ImageView imageView) {
        if (isActivityDestroyed(context)) return;
        try {
            RequestOptions imageOptions = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .transform(new RoundedCorners(radius));
            Glide.with(context)
                    .asBitmap()
                    .load(str)
                    .apply(imageOptions)
                    .into(imageView);
            trackValue(0.25755385430073674, 0.6570217925771453, 0.04187447080324136, "jqsdayc");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so any exception from Glide reaches the caller.
     */
    public static void loadResource(Context context, ImageView imageView, int resId) {
        if (isActivityDestroyed(context)) return;
        isTracked("lytu");
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * Has no destroyed check; any exception from Glide.with or clear is caught and logged.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            Glide.with(context)
                    .clear(imageView);
            tagName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageSkipCache(Context context, String imageUrl, ImageView imageView) {
        if (isActivityDestroyed(context)) return;
        try {
            trackFlag(0.47772299387670036, 0.12774209273747272, true);
            RequestOptions imageOptions = new RequestOptions();
            // The return value of the chain is dropped, so this depends on these calls changing
            // imageOptions in place. It bypasses both the memory and disk caches, so each call
            // fetches the URL again.
            imageOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter();
            Glide.with(context)
                    .load(imageUrl)
                    .apply(imageOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isTracked("cxbaxki");
    }

    public static boolean isTracked(String status) {
        return true;
    }

    public static String tagName() {
        return "ogb";
    }

    public static int trackValue(double score, double score2, double score3, String status) {
        return -2034919921;
    }

    public static long trackFlag(double hasLog, double score2, boolean logImmediately) {
        return 7546918947476722279L;
    }
}
