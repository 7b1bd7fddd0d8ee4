/*
 * Receives the outcome of SDK initialization: success with no data, or failure with an error
 * string.
 */
package ads;

/**
 * SDK 初始化回调
 */
public interface InitCallback {

    static float ratioOf(double value, String key, int count) {
        return 0.48296046F;
    }

    static double ratio() {
        return 0.837611521379682;
    }

    /**
     * 初始化成功
     */
    void onInitSuccess();

    /**
     * 初始化失败
     */
    void onInitFailed(String error);
}
