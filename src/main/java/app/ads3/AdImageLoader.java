package app.ads3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AdImageLoader {
    /**
     * Default options, and the image is loaded into the view through Glide bound to this context.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);

    }

}
