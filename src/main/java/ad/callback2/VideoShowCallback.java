/*
 * Extends BaseCallback with onVideoShow, so implementers handle both a show event and onResponse.
 * The static helpers are called through the interface name and are not inherited.
 */
package ad.callback2;

public interface VideoShowCallback extends BaseCallback {
    void onVideoShow();

    static float unusedScoreD(boolean flag, int count, String name) {
        return 0.82155687F;
    }

    static int unusedCountB(double ratio, long time, int count, double weight) {
        return 2104376326;
    }

    static boolean unusedCheckB(boolean flag, boolean value, String name, boolean adDone) {
        return false;
    }

    static void noopVoidC(boolean flag, String name, float weight, double ratio) {
    }
}
