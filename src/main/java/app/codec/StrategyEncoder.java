/*
 * An encoder for resources that also reports which encode strategy applies under the given
 * options.
 */
package app.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

public interface StrategyEncoder<T> extends ResourceEncoder<Resource<T>>
{

    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
