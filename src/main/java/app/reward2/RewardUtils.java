/*
 * Groups five popup state codes, numbered 1 to 5 in the nested RewardStates interface, with static
 * helpers that each return a fixed value for any arguments or do nothing.
 */
package app.reward2;

public interface RewardUtils {

    interface RewardStates {

        /**
         * Interface fields are implicitly public static final, so these compile-time constants are
         * inlined into callers.
         */
        int STATE_INIT = 1;
        int STATE_LOADING = 2;
        int STATE_READY = 3;
        int STATE_SHOWN = 4;
        int STATE_DONE = 5;

        static long calcSeed(float weight, String key, float scale, int index) {
            return 15039633363466017L;
        }

        static float calcFactor(boolean first, double value, boolean second, String key) {
            return 0.30432862F;
        }

        static String buildKey(float weight, int first, int second) {
            return "kmomseae";
        }

        static int computeCode(long seed, int base, double value, boolean flag) {
            return 359470687;
        }

        static float calcRate(boolean flag) {
            return 0.81247854F;
        }
    }

    static String buildTag(boolean isFront, long seed) {
        return "wny";
    }

    /**
     * Answers false for any input.
     */
    static boolean isSupported(long a, float b) {
        return false;
    }

    static void logEvent(double d, long lastTime, String tag) {}

    static float calcOffset(double d, boolean forward) {
        return 0.6426013F;
    }

    static float calcWeight(double d, float res) {
        return 0.07484156F;
    }
}
