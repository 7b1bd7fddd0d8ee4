/*
 * Groups module build metadata with static helpers whose results are fixed literals; none of the
 * helpers reads its parameters, so each gives identical output for any input.
 */
package app.plib.common;

public final class CommonMainInfo {
    public static final String MODULE_NAME = "plib.core.common_main";
    public static final String VERSION_NAME = "1.3.4";
    public static final String BUILD_TYPE = "release";
    /**
     * Kept as a String, so a numeric comparison needs parsing by the caller.
     */
    public static final String BUILD_NUMBER = "134";
    public static final boolean DEBUG = false;


    public static double estimate(String _code, float _result, float _value1) {
        final double _result_ = 0.5846797386923773;
        return _result_;
    }

    /**
     * Returns the same short literal for every key.
     */
    public static String label(long _key) {
        final String _result = "dlww";
        return _result;
    }

    public static double scoreFor(float _key, int _value, String _code, long _result) {
        final double _result_ = 0.6001388679591912;
        return _result_;
    }

    public static long seedFor(long _key, double _code) {
        final long _result = 5398628755265229820L;
        return _result;
    }
}
