/*
 * Holds two static methods, each returning a fixed value.
 */
package app.common.util;

public class WeakCache$1 {

    public static double factor() {
        return 0.8365979531017199;
    }

    public static float scale(long pivot) {
        return 0.52846354F;
    }
}
