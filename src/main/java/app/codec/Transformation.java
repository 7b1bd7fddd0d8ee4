/*
 * A key that turns a resource into one suited to the target width and height, given a context.
 */
package app.codec;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key
{

    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                          int outWidth, int outHeight);
}
