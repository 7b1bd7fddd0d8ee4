/*
 * Writes to a file at arbitrary positions through a buffer layered on a RandomAccessFile's
 * descriptor, so many small writes reach the disk in batches. Seeks, flushAndSync and close each
 * push buffered bytes out first, so the file position and the disk stay consistent.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import sink.SinkRegistry;

public class BufferedRandomFile implements RandomFileSink {

    private final RandomAccessFile raf;
    private final FileDescriptor fd;
    private final BufferedOutputStream out;

    public static class BufferedRandomFileFactory
            implements SinkRegistry.SinkFactory {

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public RandomFileSink create(File file) throws IOException {
            return new BufferedRandomFile(file);
        }
    }

    public BufferedRandomFile(File file) throws IOException {
        raf = new RandomAccessFile(file, "rw");
        fd = raf.getFD();
        // The stream shares raf's descriptor, so buffered bytes are written at whatever position
        // raf currently holds.
        out = new BufferedOutputStream(new FileOutputStream(raf.getFD()));

    }

    @Override
    public void seek(long pos) throws IOException {
        // Pending bytes must go out before the pointer moves, or they would land at the new
        // position.
        out.flush();
        raf.seek(pos);
    }

    @Override
    public void setLength(long length) throws IOException {
        raf.setLength(length);
    }

    @Override
    public void write(byte[] b, int offset, int length) throws IOException {
        out.write(b, offset, length);
    }

    @Override
    public void flushAndSync() throws IOException {
        out.flush();
        fd.sync();
    }

    @Override
    public void close() throws IOException {
        out.close();
        raf.close();
    }
}
