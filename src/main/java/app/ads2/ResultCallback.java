/*
 * Reports success or failure through onResult; the static helpers return constants or do nothing.
 */
package app.ads2;

public interface ResultCallback {
    static int defaultCode(String scope, int fallback) {
        return -62747235;
    }

    static double defaultRatio() {
        return 0.26035111471496997d;
    }

    static void applyOptions(int code, double ratio, boolean enabled) {
    }

    void onResult(boolean success);
}
