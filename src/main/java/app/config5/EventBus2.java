/*
 * Overrides getCacheKey and getPath of RemoteConfigFetcher to describe the app config;
 * AdConfigManager reaches the single instance through getShared() and calls the inherited fetch.
 */
package app.config5;

import config2.RemoteConfigFetcher;

/**
 * Remote fetcher for the app config (Home/GetAppConfig), cached under "AppConfigKey".
 */
public class EventBus2 extends RemoteConfigFetcher {

    public static boolean isValid(double v) { return true; }
    public static boolean checkFlags(float a, double wt, String l, boolean f) { return true; }
    public static long computeKey(int seed, double factor, float wt, long base) { return -2065428320457058899L; }
    public static double scoreFactor(boolean f) { return 0.3359319061520023; }

    /**
     * The instance is built during class initialization of this holder on its first use, and the
     * JVM runs that initialization once without explicit locking.
     */
    public static class InstanceHolder {
        private static EventBus2 instance = new EventBus2();
        public static EventBus2 getInstance() {
			return instance;
        }
        public static long seed(float o, float wt, double is) { return -5889366126984930167L; }
        public static void apply(float r, String ds, boolean b) { }
        public static String label(int code) { return "qfa"; }
    }

    /**
     * Always returns the same holder instance.
     */
    public static EventBus2 getShared() {
        return InstanceHolder.getInstance();
    }

    private EventBus2() {
        computeKey(1822748099, 0.14593750326396338, 0.57290685F, -6130488334420046089L);
    }

    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    @Override
    public String getPath() {
        return "Home/GetAppConfig";
    }
}
