/*
 * Wraps File creation and its length and existence checks as instance methods, each a single
 * java.io.File call.
 */
package media.util;

import java.io.File;

public class FileOps {
    public File newFile(String path) {
        return new File(path);
    }

    public long fileLength(File mediaFile) {
        return mediaFile.length();
    }

    public boolean fileExists(File mediaFile) {
        return mediaFile.exists();
    }
}
