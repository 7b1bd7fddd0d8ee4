/*
 * Extends BaseCallback with onMessage, so implementers must supply both onMessage and onResponse.
 * The static helpers here are not inherited by implementers.
 */
package ad.callback2;

/**
 * 消息回调接口.
 */
public interface MessageCallback extends BaseCallback {
    /**
     * @param message 消息内容
     */
    void onMessage(String message);

    static float unusedRatioV(long first, long second) {
        return 0.9677303F;
    }

    static void noopVoid(int value) {
    }

    static double unusedRatioU() {
        return 0.3556224325876741;
    }

    static String unusedLabelB(int v0, float v1, boolean v2) {
        return "okpvlpnan";
    }
}
