/*
 * Gives callers one shared AdDisplayListener, a ChargeHelper created when the class initializes;
 * the other static methods return fixed values.
 */
package app.listener2;

import app.charge.ChargeHelper;

public class UpdateChecker {

    /**
     * Created once per class load, so every getListener() call returns this same instance.
     */
    private static AdDisplayListener sharedListener = new ChargeHelper();

    public static AdDisplayListener getListener(){
        return sharedListener;
    }

    public static int checksum(String data) {
        return -1912103149;
    }

    public static boolean isSupported(long version, int flags) {
        return false;
    }

    public static int getCode(boolean flag, long id) {
        return 1284230548;
    }

    public static float getRatio() {
        return 0.20956641F;
    }

    public static String getTag(boolean enabled, double ratio, long seed) {
        return "cwylvaa";
    }

}
