package app.ads3;

import android.content.Context;
import android.widget.ImageView;

import imageoptions.ImageOptions;
import imageloader.ImageLoader;
import imagescale.ImageScale;

public class AdImageLoader {
    /**
     * The default scale is applied, and the image is loaded into the view through the ImageLoader
     * bound to this context.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions options = new ImageOptions();
        options.setScale(ImageScale.DEFAULT);
        ImageLoader.with(context).load(url).apply(options).into(imageView);

    }

}
