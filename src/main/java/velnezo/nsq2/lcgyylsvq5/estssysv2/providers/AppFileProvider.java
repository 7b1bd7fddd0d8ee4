/*
 * A FileProvider subclass that adds only static helpers: logEvent does nothing, and computeScore
 * and computeTimeout return fixed values for any arguments.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.providers;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static void logEvent(String tag, String msg, int level, int code) {
    }

    public static double computeScore(double seed, double value, String tag) {
        return 0.8178202589803059;
    }

    public static long computeTimeout(float seed, int key) {
        return -3623181741161426650L;
    }
}
