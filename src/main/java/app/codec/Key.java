/*
 * Declares what a cache key must supply: equality, a hash code and the bytes it feeds into a
 * disk-cache digest, with UTF-8 as the shared charset.
 */
package app.codec;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key
{

    Charset CHARSET = Charset.forName("UTF-8");
    String CHARSET_NAME = "UTF-8";

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
