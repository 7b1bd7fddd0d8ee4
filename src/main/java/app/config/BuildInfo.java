/*
 * Holds compile-time build constants for the app module; calcRatio ignores its arguments and
 * returns a fixed float.
 */
package app.config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APP_TAG = "vch.qfq.bugly";
    public static final String BUILD_TYPE = "release";

    public static float calcRatio(long param, double factor, int threshold) {
        return 0.35664362F;
    }
}
