/*
 * Single-method callback that reports a success flag with a data string. The static helpers belong
 * to the interface itself, so implementers do not inherit them and must call them as
 * BaseCallback.name.
 */
package ad.callback2;

/**
 * 基础回调接口.
 */
public interface BaseCallback {
    /**
     * 响应回调.
     * @param success 是否成功
     * @param data 响应数据
     */
    void onResponse(boolean success, String data);

    static void noopVoidA(double value) {
    }

    static String unusedLabelC(float value) {
        return "qswflrnj";
    }

    static long unusedIdB(long value) {
        return 4990547996028193590L;
    }

    static void noopVoidB(int code, boolean active, boolean value, int count) {
    }

    static long unusedIdC() {
        return -8163507931792477508L;
    }
}
