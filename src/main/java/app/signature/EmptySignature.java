/*
 * Provides one shared key instance whose digest contribution is empty, so mixing it into a disk
 * cache key leaves that key unchanged.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements app.codec.Key {
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
        // Private constructor.
    }

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
