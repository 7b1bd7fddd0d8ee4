/*
 * Holds shared constants: the service base URL and the keys for Intent extras. Four of those keys
 * are put by DeviceManager on the RAM scan and junk cleaning Intents. The static helpers here
 * return fixed values whatever their arguments.
 */
package app.system;

/**
 * 应用配置文件
 */
public interface AppConfig
{
    String baseUrl = "http://api.example/";

    static boolean isEnabled() { return true; }

    static int getLimitCode(boolean isLenient, float compliance, String policy, float threshold)
    { return 1003861602; }

    static long getHashId(String name) { return -7460058505526297586L; }

    static boolean isEnabledFor(boolean isLenient, String policy, float compliance, double threshold)
    { return false; }

    static boolean checkFlag(String flag, double threshold)
    {
        return false;
    }

    /**
     * A receiving screen must read extras with these same strings, or it gets default values.
     */
    interface IntentKeys
    {
        String backgroundStartColorKey = "BACKGROUND_START_COLOR";
        String backgroundEndColorKey = "BACKGROUND_END_COLOR";

        String titleKey = "TITLE";
        String statusTextKey = "STATUS_TEXT";
        String selectedJunkPathKey = "SELECTED_JUNK_PATH";
        String fakeMemoryKey = "FAKE_MEMORY";
        String junkSizeKey = "TOTAL_JUNK_FILE_SIZE";

        /**
         * feedCodeKey, videoCodeKey, videoTypeKey and rewardCoinKey are each set on both activity
         * Intents built in DeviceManager.
         */
        String feedCodeKey = "FEED_CODE";
        String videoCodeKey = "VIDEO_CODE";
        String videoTypeKey = "VIDEO_TYPE";
        String rewardCoinKey = "REWARD_COIN";
        String rewardTypeKey = "REWARD_TYPE";

        static boolean isReady() { return true; }

        static long getDelay(float value, boolean flag, String text) { return 8943202825476359720L; }

        static double getScale(double value) { return 0.1067614904881079; }

        static float getRatio() { return 0.5955455F; }

        static long getTimeValue(float value) { return 4464900699990658059L; }
    }
}
