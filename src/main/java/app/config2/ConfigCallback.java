/*
 * Single-method callback through which both AppConfigCache fetch methods deliver a config. The
 * call comes either directly from a valid cache or from the request's onFinish, where the value
 * may be null.
 */
package app.config2;

import org.json.JSONObject;

/**
 * 配置加载回调接口
 */
public interface ConfigCallback {
    static float sampleRatio(double ratio, String tag) {
        return 0.12483215F;
    }

    void onConfigLoaded(JSONObject config);

    static void reportEvent(String event, String value) {
    }

    static String formatKey(long id, long seed, boolean flag, double ratio) {
        return "ojamybvve";
    }

    static String channelCode(long id, int type) {
        return "ijc";
    }
}
