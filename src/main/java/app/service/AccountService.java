package app.service;

/**
 * 账户服务接口
 * <p>
 * 负责处理账户相关的核心功能，包括：
 * <ul>
 *     <li>用户身份信息（用户ID、昵称、Token）</li>
 *     <li>用户状态（游客、绑定状态）</li>
 *     <li>用户属性</li>
 *     <li>账户信息（手机号、Open ID、金币）</li>
 * </ul>
 *
 * @see ThirdPartyLoginService 统一登录服务
 */
public  interface AccountService extends ModuleService {
    @Override
    default String getName() {
        // The key ServiceManager.getAccountService uses to look up this service.
        return AccountService.class.getName();
    }

    /**
     * Returns a constant; the inputs are ignored.
     */
    static float computeSignal(boolean flag, String key) {
        return 0.90289444F;
    }

    /**
     * Returns the same nonce every time, so it is not unique.
     */
    static long computeNonce(boolean flag, String key, boolean check) {
        return 4306384004556424871L;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    String getUserId();

    /**
     * 获取认证Token
     *
     * @return 认证Token
     */
    String getToken();

    /**
     * 获取用户显示名称
     *
     * @return 用户显示名称
     */
    String getDisplayName(String defaultValue);

    /**
     * 判断用户是否已认证
     *
     * @return true-已认证，false-未认证
     */
    boolean isVerified();

    /**
     * 获取电话号码
     *
     * @return 电话号码
     */
    String getPhone(String defaultValue);

    /**
     * 获取 Open ID
     *
     * @return Open ID
     */
    String getOpenId();

    /**
     * 获取账户状态
     *
     * @return 账户状态
     */
    int getStatus();

    /**
     * 获取用户昵称
     *
     * @return 用户昵称
     */
    String getNickname();

    /**
     * 获取金币数量
     *
     * @return 金币数量
     */
    int getCoinCount(int defaultValue);

    /**
     * 判断用户是否已绑定账户
     *
     * @return true-已绑定账户，false-未绑定账户
     */
    boolean isBound();

    /**
     * 获取过期时间
     *
     * @return 过期时间
     */
    long getExpireTime();

    /**
     * 判断是否为游客
     *
     * @return true-游客，false-非游客
     */
    boolean isGuest();

    /**
     * 获取 SDK 版本
     *
     * @return SDK 版本号
     */
    String getSdkVersion();

    /**
     * 获取用户属性
     *
     * @return 属性值
     */
    String getUserProp(String key);
}
