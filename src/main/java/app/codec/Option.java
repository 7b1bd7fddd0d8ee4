/*
 * Names one typed setting by a string key, with an optional default value and a hook that writes
 * the key and a value into a digest for disk-cache keys. Equality and hash rest on the key string
 * alone, so two options with the same key are equal whatever their default or hook. The factories
 * differ only in which of default and hook they supply. An option without a hook gets a shared
 * no-op and adds nothing to the digest.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T>
{

    /**
     * Stateless, so one instance serves every T through the unchecked cast in emptyUpdater.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>()
    {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) { }
    };

    private final String key;
    private final T defaultValue;
    private final CacheKeyUpdater<T> updater;

    /**
     * Encoded lazily. volatile lets other threads see the finished array; two threads may both
     * encode it, and both produce equal bytes.
     */
    private volatile byte[] keyBytes;

    private Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater)
    {
        // Preconditions rejects a null or empty key and a null hook when the option is built.
        this.key = com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = com.bumptech.glide.util.Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key)
    {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> ofUpdater(@NonNull String key, @NonNull CacheKeyUpdater<T> updater)
    {
        return new Option<>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> ofDefault(@NonNull String key, @NonNull T defaultValue)
    {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue,
                                   @NonNull CacheKeyUpdater<T> updater)
    {
        return new Option<>(key, defaultValue, updater);
    }

    @NonNull
    private static <T> CacheKeyUpdater<T> emptyUpdater()
    {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Option)
        {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return key.hashCode();
    }

    @Override
    public String toString()
    {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @Nullable
    public T getDefaultValue()
    {
        return defaultValue;
    }

    @NonNull
    private byte[] getKeyBytes()
    {
        if (keyBytes == null)
        {
            // The UTF-8 bytes are computed once and then reused for every digest update.
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * 用键的字节和给定值更新摘要。
     */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest)
    {
        // The hook alone decides whether and how the key bytes and the value enter the digest.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    public interface CacheKeyUpdater<T>
    {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
