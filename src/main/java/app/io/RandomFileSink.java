/*
 * Describes a file target that supports seeking, truncating, writing and durable flushing.
 */
package app.io;

import java.io.IOException;

public interface RandomFileSink {

    void seek(long position) throws IOException, IllegalAccessException;

    void setLength(long length) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void flushAndSync() throws IOException;

    void close() throws IOException;
}
