/*
 * Listener whose only abstract method, onResult, reports a success flag. onAdShow has an empty
 * default, so a lambda can implement this interface.
 */
package ad.callback2;

/**
 * 登录状态监听器.
 */
public interface LoginStateListener {
    void onResult(boolean success);

    default void onAdShow() {
    }

    static double unusedRatioX(int code, long timestamp, String userId, int userStatus) {
        return 0.41170698078528156;
    }

    static int unusedCountA() {
        return 211625120;
    }

    static boolean unusedFlagA() {
        return false;
    }

    static double unusedRatioY() {
        return 0.7571036126978834;
    }
}
