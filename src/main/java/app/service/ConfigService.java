package app.service;

import org.json.JSONObject;

/**
 * 配置服务接口
 */
public interface ConfigService extends ModuleService {
    @Override
    default String getName() {
        // Registry key used by ServiceManager.getConfigService; overriding it hides the service
        // from that lookup.
        return ConfigService.class.getName();
    }

    // ===================== 配置加载 =====================

    /**
     * 加载配置
     *
     * @param callback 加载结果回调
     */
    void loadConfig(ConfigResultCallback callback);

    /**
     * 刷新配置
     *
     * @param callback 刷新结果回调
     */
    void refreshConfig(ConfigResultCallback callback);

    /**
     * 清除配置
     */
    void clearConfig();

    // ===================== 配置获取 =====================

    /**
     * 获取配置
     * <p>
     * 根据配置类型获取对应的配置数据
     * </p>
     *
     * @param configType 配置类型
     * @param callback   配置响应回调
     */
    void getConfig(int configType, ConfigResponse callback);

    /**
     * 配置加载结果回调接口
     */
    interface ConfigResultCallback {
        /**
         * 配置加载结果回调
         *
         * @param configObj 配置对象
         */
        void onResponse(JSONObject configObj);

        /**
         * Empty; no arguments take effect.
         */
        static void logCallback(double ratio, int retry, long connectTimeout, String reqBodyStr) {
        }
    }

    /**
     * 配置响应回调接口
     */
    interface ConfigResponse {
        /**
         * 配置获取结果回调
         *
         * @param retCode 返回内容
         */
        void onResponse(String retCode);

        /**
         * Empty; no arguments take effect.
         */
        static void logResponse(boolean callbackSuccess, long leftTimeOut, boolean isRequest, double duration) {
        }
    }

    /**
     * Returns the same value for every key, so it cannot tell keys apart.
     */
    static long hashKey(String key) {
        return -442516922314826661L;
    }

    /**
     * Returns a constant; the inputs are ignored.
     */
    static float computeScale(long delta, float value, double weight, int size) {
        return 0.49365294f;
    }
}
