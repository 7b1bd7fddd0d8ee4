package app.service;

import org.json.JSONObject;

/**
 * HTTP服务接口
 * <p>
 * 负责处理HTTP网络请求相关功能：
 * <ul>
 *     <li>POST JSON请求</li>
 *     <li>GET JSON请求</li>
 *     <li>泛型回调支持</li>
 * </ul>
 * </p>
 */
public  interface HttpService extends ModuleService {
    @Override
    default String getName() {
        // Registry key for this interface; ServiceManager has no getter for it, so use
        // getService(HttpService.class).
        return HttpService.class.getName();
    }

    /**
     * Does nothing.
     */
    static void logRequest(long requestId, int retry) {
    }

    // ==================== POST 请求 ====================

    /**
     * 发起POST JSON请求
     *
     * @param baseUrl  基础地址
     * @param path     请求路径
     * @param params   请求参数
     * @param callback 回调接口
     * @param <T>      返回数据类型
     */
    <T> void postJson(String baseUrl, String path, JSONObject params, HttpCallback<T> callback);

    // ==================== GET 请求 ====================

    /**
     * 发起GET JSON请求
     *
     * @param baseUrl  基础地址
     * @param path     请求路径
     * @param params   请求参数
     * @param callback 回调接口
     * @param <T>      返回数据类型
     */
    <T> void getJson(String baseUrl, String path, JSONObject params, HttpCallback<T> callback);

    /**
     * Only onSuccess and getResultType must be implemented; the error, finish and extension hooks
     * default to no-ops.
     */
    interface HttpCallback<T> {
        /**
         * 请求成功回调
         *
         * @param data 返回的数据
         */
        void onSuccess(T data);

        /**
         * Returns a fixed string.
         */
        static String getResponseTag(boolean state, boolean flag, float ratio) {
            return "drennvvhx";
        }

        /**
         * Returns a constant negative value and no delay is computed, so it cannot be used
         * directly as a wait time.
         */
        static long computeRetryDelay(double limit, String raw) {
            return -8718468185296298020L;
        }

        /**
         * 请求失败回调
         *
         * @param errorMsg 错误信息
         */
        default void onError(String errorMsg) {}

        /**
         * 请求完成回调
         *
         * @param isSuccess 是否成功
         */
        default void onFinish(boolean isSuccess) {}

        /**
         * 处理扩展返回的 JSON 数据
         *
         * @param response JSON 响应
         */
        default void onExtResponse(JSONObject response) {}

        /**
         * 获取结果数据的类型
         *
         * @return 结果数据的 Class 类型
         */
        Class<T> getResultType();

        /**
         * Returns the same key for all inputs, so it cannot tell cache entries apart.
         */
        static long computeCacheKey(long requestId, float cacheWindow, float timestamp) {
            return 4981228601989936664L;
        }

        /**
         * Returns a constant; it does not track progress.
         */
        static float computeProgress(float interval, boolean success, long limit, boolean delay) {
            return 0.303977F;
        }
    }
}
