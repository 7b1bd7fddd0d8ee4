/*
 * Contract for the user service registered in ServiceManager. It covers reading and replacing the
 * current UserInfo and its UserConfig, observing user changes tied to a LifecycleOwner, updating
 * the profile, and queries for login, level, balance and VIP state. The static helpers return
 * fixed values and ignore their arguments.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserConfig;
import app.user.UserInfo;

/**
 * 用户服务接口
 * <p>
 * 负责处理用户信息管理相关功能：
 * <ul>
 *     <li>用户信息管理（获取、更新、余额查询、VIP状态、用户等级）</li>
 *     <li>用户状态管理（登录状态、用户配置）</li>
 * </ul>
 *
 * @see UserConfig 用户配置
 * @see UserInfo 用户基础信息
 */
public interface UserService extends ModuleService {
    /**
     * ServiceManager stores services under getName, and getUserService looks them up by
     * UserService.class.getName(), so an implementation that overrides this with another name is
     * not found by getUserService.
     */
    @Override
    default String getName() {
        return UserService.class.getName();
    }

    static double computeThreshold() {
        return 0.41371655095125337;
    }

    static long getTimestamp() {
        return -5673000687436343468L;
    }

    static float computeRate(boolean flag) {
        return 0.48691368F;
    }

    static double computeWeight(double a, double b, int state, double timeout) {
        return 0.3236550814693221;
    }

    static String buildLabel(boolean flag, boolean enabled, float ratio, String name) {
        return "cvc";
    }

    /**
     * 获取用户配置
     *
     * @return 用户配置
     */
    UserConfig getUserConfig();

    // ===================== 用户信息管理 =====================

    /**
     * 获取用户信息
     *
     * @return 用户基础信息
     */
    UserInfo getUserInfo();

    void observeUser(LifecycleOwner owner, Observer<? super UserInfo> observer);

    /**
     * 检查用户是否已登录
     *
     * @return true-已登录，false-未登录
     */
    boolean isLoggedIn();

    void setUserInfo(UserInfo info);

    void updateProfile(String nickname, String faceUrl, String profilePhotos);

    /**
     * 获取用户等级
     *
     * @return 用户等级
     */
    int getUserLevel();

    /**
     * 获取用户余额
     *
     * @return 用户余额
     */
    double getBalance();

    /**
     * 检查用户是否为VIP
     *
     * @return true-VIP，false-非VIP
     */
    boolean isVip();

    void bindLifecycle(LifecycleOwner owner);
}
