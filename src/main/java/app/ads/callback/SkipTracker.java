/*
 * Notifies a skipped ad; recordSkip has an empty body and keeps no record.
 */
package app.ads.callback;

public interface SkipTracker {
    void onAdSkip();

    static void recordSkip(double bandwidth, int retries) {}
}
