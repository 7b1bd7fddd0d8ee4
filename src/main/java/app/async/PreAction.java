/*
 * Runs on the UI thread before a CallbackTask's worker; CallbackTask catches and discards any
 * exception it throws.
 */
package app.async;

public interface PreAction<T> {
    void run() throws Exception;

    static boolean isEnabled() {
        return true;
    }

    static double scaleHint(double blend, float seed, boolean logState, String channel) {
        return 0.7269012532873405;
    }
}
