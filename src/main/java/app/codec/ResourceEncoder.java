package app.codec;

import androidx.annotation.NonNull;

import java.io.File;

/** Interface for an object that can encode data to a file. */
public interface ResourceEncoder<T> {

    /**
     * Writes data to file under the given options. The boolean reports whether that succeeded.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
