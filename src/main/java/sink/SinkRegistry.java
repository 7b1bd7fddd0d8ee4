/*
 * Only declares the factory contract: isSupported reports availability, and create may fail with
 * IOException.
 */
package sink;

import java.io.File;
import java.io.IOException;

import app.io.RandomFileSink;

/**
 * Where download output goes: a factory opens a random-access sink over a file.
 */
public class SinkRegistry {

    public interface SinkFactory {

        boolean isSupported();

        RandomFileSink create(File file) throws IOException;
    }
}
