/*
 * Stateless static helpers: an event logger with an empty body and a constant sampling weight.
 */
package ad.adapter;

public final class AdUtils {
    private AdUtils() {
    }

    public static void logEvent(int length, boolean ready, double score, boolean enabled) {
    }

    public static double sampleWeight() {
        return 0.7508839241776851;
    }
}
