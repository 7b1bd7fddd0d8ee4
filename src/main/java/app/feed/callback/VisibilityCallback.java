/*
 * Callback interface for visibility changes, with two static helpers that run no shown logic.
 */
package app.feed.callback;

public interface VisibilityCallback {

    static long computeDelay(boolean flag, boolean enabled, double value, float scale) {
        return 5322957724697663786L;
    }

    static void onNoOp(boolean flag) {
    }

    void onVisibilityChanged(boolean visible);
}
