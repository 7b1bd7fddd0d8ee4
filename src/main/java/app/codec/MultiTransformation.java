/*
 * Chains several transformations into one that runs them in order, each receiving the previous
 * step's result. The chain also acts as a single key, since digest, equality and hash all come
 * from the held transformations.
 */
package app.codec;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements Transformation<T>
{

    /**
     * Never empty, because both constructors reject empty input.
     */
    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations)
    {
        if (transformations.length == 0)
        {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        // Arrays.asList wraps the argument array without copying, so the list keeps the order the
        // transformations were passed in.
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations)
    {
        if (transformations.isEmpty())
        {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        // Kept as given, so equality, hashing and iteration order follow that collection's own
        // rules.
        this.transformations = transformations;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof MultiTransformation)
        {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return transformations.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
        // Each member adds its bytes in iteration order, so the same transformations in another
        // order give a different digest.
        for (Transformation<T> transformation : transformations)
        {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight)
    {
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations)
        {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // A step's output is recycled once the next step has produced something else. The
            // caller's input is never recycled, and neither is a result that a step handed back
            // unchanged. With A then B, A's output is recycled after B returns a new resource.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed))
            {
                previous.recycle();
            }
            previous = transformed;
        }

        // Returns the last step's output, which is the original resource if every step returned
        // its input.
        return previous;
    }
}
