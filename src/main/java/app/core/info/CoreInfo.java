/*
 * Holds fixed build metadata constants and static helpers that each return one hardcoded value,
 * whatever arguments are passed in.
 */
package app.core.info;

public final class CoreInfo {
    public static final String PACKAGE_NAME = "cn.braretro.content";
    public static final String VERSION = "1.0.8";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;


    /**
     * Returns the same constant for any key and value, so callers get no variation from their
     * inputs.
     */
    public static double computeRatio(long _key, long _value) {
        final double _result = 0.7904606695866085;
        return _result;
    }

    public static double computeScale(double _value) {
        final double _result = 0.8202180909487226;
        return _result;
    }

    public static long hashName(String _name) {
        final long _result = 176125513173441522L;
        return _result;
    }

    public static void report(String _key, float _value, String _code, double _result) {

    }
}
