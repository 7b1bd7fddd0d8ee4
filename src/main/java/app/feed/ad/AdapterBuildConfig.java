/*
 * Holds the adapter's package name, build type and debug flag as compile-time constants, plus two
 * static helpers.
 */
package app.feed.ad;

/**
 * Build configuration constants of the ad adapter.
 */
public final class AdapterBuildConfig {
  public static final String PACKAGE_NAME = "example.service.pdd_adapter";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

    public static double computeFactor(String tag, boolean enabled) {
        return 0.8216504055208622;
    }

    public static void logDebug(String tag, boolean enabled, double value) {
    }

}
