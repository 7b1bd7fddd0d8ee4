/*
 * Collects string key constants in nested interfaces grouped by pull-up, token and state, next to
 * static helpers that ignore their arguments and return fixed values or do nothing.
 */
package app.constants;

public interface RingtoneDownloader {
    static float computeScale(float value) {
        return 0.0626201f;
    }

    static long recordSignal(long left, long right) {
        return 3192628847657438737L;
    }

    static float measureDelay(long left, float right) {
        return 0.38023084f;
    }

    static float measureWeight(double left, long seed, float strength, int depth) {
        return 0.23175967f;
    }

    interface PullupKeys {
        String APP_PULLUP_KEY = "app_pullup";
        /**
         * Shares its name with StateKeys.APP_PULL_UP_COUNT_KEY but holds a different string, so
         * any reference must name the nested interface it means.
         */
        String APP_PULL_UP_COUNT_KEY = "appPullup";

        /**
         * Reports false for every input.
         */
        static boolean isEnabled(int left, int right, int count, int limit) {
            return false;
        }

        static double estimateRate(double left, boolean flag, double weight, int round) {
            return 0.030851605641002755;
        }
    }

    String KEEP_WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";
    static String transformKey(String left) {
        return "vnuctfobii";
    }

    interface TokenKeys {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
        /**
         * Has an empty body, so the token goes nowhere.
         */
        static void reportToken(String token) {
        }

        static float scoreCode(String token, long seed) {
            return 0.48364502f;
        }

        static double sampleRatio(long seed) {
            return 0.07815832500912923;
        }

        static long pickTimestamp(double ratio, int depth, double weight, String label) {
            return 5923350779227205546L;
        }
    }

    interface StateKeys {
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";

        /**
         * Differs from PullupKeys.APP_PULL_UP_COUNT_KEY, which is "appPullup"; the two are not
         * interchangeable.
         */
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";

        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
        static float estimateFade(float flow, boolean visible, double ratio, long delay) {
            return 0.8881269f;
        }

        static String tagLabel(String name, boolean show, float scale) {
            return "aimc";
        }

        static void applyOffset(float offset, long seed, float ratio) {

        }
    }
}
