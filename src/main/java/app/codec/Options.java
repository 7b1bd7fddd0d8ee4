/*
 * Holds chosen values for Option settings and acts as a cache key. Equality, hash and digest all
 * come from the map of set values. get falls back to an option's default when no value was set.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Contains a set of {@link Option Options} and their values.
 */
public final class Options implements Key
{

    /**
     * Options compare by key string, so setting an option whose key is already present replaces
     * the stored value.
     */
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Options)
        {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return values.hashCode();
    }

    @Override
    public String toString()
    {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
        // Walks by index in the map's own order and passes each option and its value through that
        // option's hook.
        for (int i = 0; i < values.size(); i++)
        {
            updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    /** Returns the current value for the given {@link Option} or its default if none exists. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option)
    {
        // A set value wins; otherwise the default is returned, which is null for options built
        // without one.
        return values.containsKey(option)
                ? (T) values.get(option)
                : option.getDefaultValue();
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value)
    {
        values.put(option, value);
        return this;
    }

    public void putAll(@NonNull Options other)
    {
        // Copies every entry of other, and its values replace any held for equal options.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest md)
    {
        // The cast holds as long as values were stored through set, which ties each value's type
        // to its option.
        option.update((T) value, md);
    }
}
