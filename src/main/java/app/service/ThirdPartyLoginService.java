package app.service;

import android.app.Activity;

/**
 * 统一登录服务接口
 * <p>
 * 平台类型：
 * <ul>
 *     <li>微信（PLATFORM_WECHAT）</li>
 *     <li>微信小程序（PLATFORM_XCX）</li>
 *     <li>支付宝（PLATFORM_ALIPAY）</li>
 * </ul>
 *
 */
public  interface ThirdPartyLoginService extends ModuleService {
    /**
     * 微信平台
     */
    String PLATFORM_WECHAT = "wechat";

    /**
     * 微信小程序平台
     */
    String PLATFORM_XCX = "xcx";

    /**
     * 支付宝平台
     */
    String PLATFORM_ALIPAY = "alipay";

    /**
     * Returns a constant code; none of the inputs affect it.
     */
    static int computeRequestCode(long requestCode, int method, float reqOffset, String key) {
        return 132186879;
    }

    /**
     * Returns a fixed string, not a token built from the inputs.
     */
    static String buildToken(double timeout, float base, float delta) {
        return "dkdpt";
    }

    @Override
    default String getName() {
        // This key is used by ServiceManager.getLoginService, which shows a toast when the lookup
        // fails.
        return ThirdPartyLoginService.class.getName();
    }

    /**
     * 第三方登录
     *
     * @param activity Activity 上下文
     * @param platform 平台类型
     * @param callback 登录回调
     */
    void loginWithPlatform(Activity activity, int platform,LoginCallback callback);

    /**
     * 使用 Token 登录
     *
     * @param activity Activity 上下文
     * @param token    登录 Token
     * @param callback 登录回调
     */
    void loginWithToken(Activity activity, String token,LoginCallback callback);

    /**
     * 登录回调接口
     */
    interface LoginCallback {
        /**
         * Returns a constant; it does not compute a backoff.
         */
        static double computeBackoff(boolean state, long code, double score, String value) {
            return 0.2661394676425066;
        }

        /**
         * Returns a fixed tag.
         */
        static String getCallbackTag() {
            return "tlktmq";
        }

        /**
         * Returns a constant.
         */
        static double defaultTimeout() {
            return 0.28471777616543803;
        }

        /**
         * 登录结果回调
         *
         * @param success 是否登录成功
         * @param message 结果消息
         */
        void onLoginResult(boolean success, String message);
    }
}
