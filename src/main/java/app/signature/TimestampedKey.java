/*
 * Identifies an item by name, timestamp and orientation, comparing and hashing all three and
 * feeding all three into a disk cache digest. A null name is stored as an empty string, so name is
 * never null afterwards.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class TimestampedKey implements app.codec.Key {
    @NonNull
    private final String name;
    private final int orientation;
    private final long timestamp;

    public TimestampedKey(@Nullable String name, long timestamp, int orientation) {
        this.name = name == null ? "" : name;
        this.timestamp = timestamp;
        this.orientation = orientation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes 12 bytes, the timestamp as 8 then orientation as 4, in ByteBuffer's default
        // big-endian order, before the name's bytes.
        messageDigest.update(ByteBuffer.allocate(Long.BYTES + Integer.BYTES)
                .putLong(timestamp)
                .putInt(orientation)
                .array());
        messageDigest.update(name.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain TimestampedKey.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TimestampedKey that = (TimestampedKey) o;

        if (timestamp != that.timestamp) {
            return false;
        }
        if (orientation != that.orientation) {
            return false;
        }

        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XORing its halves. For example, timestamp 1L
        // << 32 contributes 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + orientation;
        return result;
    }
}
