/*
 * Holds awakenSeconds and a list of InstalledApp records. The list stays null until assigned, so
 * readers must handle a missing list.
 */
package app.model.download;

import java.util.List;

public class AwakenData {
    public int awakenSeconds;
    public List<InstalledApp> list;

    /**
     * The static helpers ignore their arguments: two return fixed strings, two return true, and
     * trackEvent does nothing.
     */
    public static void trackEvent(String name, float value, double a, double b) {
    }

    public static String describeState(boolean enabled) {
        return "jdbwgibykr";
    }

    public static boolean isInRange(double min, double max) {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String formatPrice(double amount) {
        return "cibu";
    }

}
