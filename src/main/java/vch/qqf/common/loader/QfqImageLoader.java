/*
 * Declares the image loads the library hands to the app: into an ImageView from a resource, a
 * drawable or a url, a width-based preload by url, and into a view of a notification's
 * RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading interface of the Qfq common library; the app supplies the implementation.
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int defaultImageResource);

    void preload(Context context, String url, int width);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int defaultResource, Notification notification, RemoteViews contentView, int viewId, String imageUrl);

    /**
     * The url variant takes separate resources for the loading and error states, plus a corner
     * radius in pixels.
     */
    void load(ImageView imageView, String url, int defaultWidth, int defaultHeight, int cornerRadiusPx, int defaultResource, int errorResource);
}
