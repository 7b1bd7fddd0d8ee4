/*
 * A single no-argument callback, plus two static helpers whose int results are fixed and ignore
 * every argument.
 */
package app.ads.callback;

public interface AdManager {
    void callback();

    static int computeHash(int seed, long size, boolean fast, double ts) {
        return -124300523;
    }

    static int computeChecksum(boolean guess, String type, float ratio, double est) {
        return -1797510311;
    }
}
