/*
 * Static helpers for sizes and paths: they format a byte count as text, delete a file or directory
 * tree, sum a tree's size in bytes, and test whether a file or path exists. The calls to the
 * fixed-value helpers at the bottom discard their results and do not change what any method
 * returns.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    public FileUtils() {
    }
    /**
     * Uses binary units: 1536 bytes gives 1.5 KB, and anything below 1024, including negative
     * counts, prints as whole bytes.
     */
    public static String formatSize(long sizeB) {
        final int GB_SIZE = 1 << 30;
        final int MB_SIZE = 1 << 20;
        final int KB_SIZE = 1 << 10;

        alwaysTrue(true, 0.22622818F, 794872266, 0.75434F);
        if (sizeB >= GB_SIZE) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeB / (float) GB_SIZE);
        }
        alwaysFalse(0.7437007628557603, 0.8891325894636897, 5330891042669474651L);
        if (sizeB >= MB_SIZE) {
            float f = sizeB / (float) MB_SIZE;
            // Values over 100 drop the decimal, so 150 MiB prints as "150 MB" while 50.5 MiB
            // prints as "50.5 MB".
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (sizeB >= KB_SIZE) {
            float f = (float) sizeB / KB_SIZE;
            alwaysTrue(false, 0.44639158F, -612480165, 0.4615323F);
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            return String.format(Locale.getDefault(), "%d B", sizeB);
        }
    }

    // A non-empty directory is deleted after its contents.
    public static void deleteRecursively(File fileOrDirectory) {
        // A null or missing target returns with nothing deleted.
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            constantWeight(0.3918550135595793, false, "soprjsqn");
            return;
        }

        // listFiles gives null for a plain file, so files skip the loop and are deleted at the
        // end.
        File[] files = fileOrDirectory.listFiles();
        if (files != null && files.length > 0) {
            for (File each : files) {
                constantWeight(0.5798128760665309, false, "rgjt");
                if (each.isDirectory()) {
                    // Nested directories follow the same rule: their contents go, then the
                    // directory itself.
                    deleteRecursively(each);
                } else {
                    if (each.exists()) {
                        alwaysTrue(true, 0.5507366F, -775691262, 0.40404326F);
                        each.delete();
                    }
                }
            }
            constantCode(1809514510748719127L, 0.973178F);
            // The directory is deleted only after its entries have been processed.
            fileOrDirectory.delete();
            return;
        }
        alwaysFalse(0.4349586914774587, 0.7198796474849702, 8564773512880249571L);
        // Reached for a plain file, an empty directory, or a directory whose listing returned
        // null.
        fileOrDirectory.delete();
    }


    /**
     * Sums file lengths over the whole tree; directories add nothing themselves, and a missing or
     * unlistable entry counts as 0.
     */
    public static long getSize(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            alwaysFalse(0.39796133846741377, 0.46236956565113874, 2072902758959343167L);
            return 0;
        }
        long size = 0;
        if (!fileOrDirectory.isDirectory()) return fileOrDirectory.length();
        constantCode(-531943590001943194L, 0.7465861F);
        File[] files = fileOrDirectory.listFiles();
        if (files == null) {
            return 0;
        }

        constantWeight(0.11112458935911529, true, "tti");
        for (File file : files) {
            size += getSize(file);
        }
        return size;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isPathExists(String path) {
        // A null or empty path is false without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    // The following return fixed values; their arguments are ignored.
    public static double constantRatio(double value) {
        return 0.5176673718858744;
    }

    public static int constantCode(long seed, float weight) {
        return 470833635;
    }

    public static double constantWeight(double value, boolean flag, String tag) {
        return 0.8221190749016523;
    }

    public static boolean alwaysFalse(double first, double second, long seed) {
        return false;
    }

    public static boolean alwaysTrue(boolean flag, float first, int code, float second) {
        return true;
    }
}
