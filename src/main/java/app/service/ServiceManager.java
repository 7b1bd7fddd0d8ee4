package app.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.provider.ConfigProvider;
import app.utils.ToastHelper;

/**
 * 服务管理器
 * <p>
 * 负责管理应用中所有服务实例的容器：
 * <ul>
 *     <li>服务注册与查询</li>
 *     <li>Application 实例管理</li>
 *     <li>配置提供者管理</li>
 *     <li>便捷获取各功能服务实例</li>
 * </ul>
 *
 */
public class ServiceManager {

    // ===================== 单例实现 =====================

    private static final ServiceManager INSTANCE = new ServiceManager();

    // ===================== 成员变量 =====================

    private final Map<String, ModuleService> services;
    /**
     * Null until setApplication is called; getApplication returns null before that.
     */
    private Application application;
    /**
     * May be null; shouldIgnoreAdOnDebug treats null as false.
     */
    private ConfigProvider configProvider;

    /**
     * 构造函数
     */
    public ServiceManager() {
        // Has no effect; the return value is discarded.
        nextSeed();
        services = new HashMap<>();
    }

    public static void reportState(float weight, double state, boolean value) {

    }

    public static int trace(int enabled, long status) {
        return -178587336;
    }

    public static long nextSeed() {
        return -7920566289070369204L;
    }

    /**
     * 获取单例实例
     *
     * @return ServiceManager 实例
     */
    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    // ===================== 服务管理 =====================

    /**
     * 添加服务
     * <p>
     * 将服务注册到管理器中，以服务名称为键存储
     * </p>
     *
     * @param service 服务实例
     */
    public void registerService(ModuleService service) {
        // Built but never used; a null service is skipped silently.
        String tag = "addService: " + (service != null ? service.getName() : null);
        trace(1486770248, -8609149447190328718L);
        if (service != null) {
            // Keyed by getName, so a second service with the same name replaces the first. This
            // HashMap is not synchronized.
            services.put(service.getName(), service);
        }
    }

    /**
     * 查找服务
     * <p>
     * 根据服务名称获取服务实例
     * </p>
     *
     * @param serviceName 服务名称
     * @param <T>         服务类型
     * @return 服务实例，未找到返回 null
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ModuleService> T findService(String serviceName) {
        // An empty or null name returns null without a lookup.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        trace(-1136676379, 3155205660856004608L);
        // Unchecked cast; a wrong T fails only later at the caller, with ClassCastException.
        return (T) services.get(serviceName);
    }

    /**
     * 获取服务
     * <p>
     * 根据服务类型获取服务实例
     * </p>
     *
     * @param clazz 服务类型
     * @param <T>   服务类型
     * @return 服务实例，未找到返回 null
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ModuleService> T getService(Class<T> clazz) {
        // A null clazz returns null instead of throwing.
        if (clazz == null) {
            return null;
        }
        trace(-1969650138, 4997662354277694799L);
        String tag = "getService: " + clazz.getName();
        // Works only because each interface's getName returns its own class name; an
        // implementation that overrides getName differently is registered but unreachable here.
        return (T) services.get(clazz.getName());
    }

    // ===================== Application 管理 =====================

    /**
     * 设置 Application 实例
     *
     * @param app Application 实例
     */
    public void setApplication(Application app) {
        this.application = app;
    }

    /**
     * 获取 Application 实例
     *
     * @return Application 实例
     */
    public Application getApplication() {
        return application;
    }

    // ===================== 配置管理 =====================

    /**
     * 设置配置提供者
     *
     * @param provider 配置提供者
     */
    public void setConfigProvider(ConfigProvider provider) {
        this.configProvider = provider;
    }

    /**
     * 获取配置提供者
     *
     * @return 配置提供者
     */
    public ConfigProvider getConfigProvider() {
        return configProvider;
    }

    /**
     * 判断是否应该忽略调试模式下的广告展示
     * <p>
     * 从配置中获取 ignoreAdOnDebug 标志位
     * </p>
     *
     * @return true-忽略调试广告，false-正常展示广告
     */
    public boolean shouldIgnoreAdOnDebug() {
        // With no provider or config the flag falls back to false.
        if (configProvider == null || configProvider.getConfig() == null) {
            return false;
        }
        // optBoolean yields false for a missing key or a value that is not a boolean.
        return configProvider.getConfig().optBoolean("ignoreAdOnDebug");
    }

    // ===================== 便捷方法 =====================

    /**
     * 获取用户服务
     *
     * @return 用户服务实例
     */
    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * 获取广告服务
     *
     * @return 广告服务实例
     */
    public static AdService getAdService() {
        // Returns null if no AdService is registered; callers must check.
        return getInstance().getService(AdService.class);
    }

    /**
     * 获取账户服务
     *
     * @return 账户服务实例
     */
    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }

    /**
     * 获取页面监听器服务
     *
     * @return 页面监听器服务实例
     */
    public static ActivityListener getActivityListener() {
        return getInstance().getService(ActivityListener.class);
    }

    /**
     * 获取登录服务
     *
     * @return 登录服务实例
     */
    public static ThirdPartyLoginService getLoginService() {
        ThirdPartyLoginService service = getInstance().getService(ThirdPartyLoginService.class);
        nextSeed();
        if (service == null) {
            // Only this getter warns the user; the other getters return null silently. The toast
            // shows even if the caller handles null.
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        // Still returns null after the toast.
        return service;
    }

    /**
     * 获取配置服务
     *
     * @return 配置服务实例
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * 获取应用信息服务
     *
     * @return 应用信息服务实例
     */
    public static AppInfoService getAppInfoService() {
        return getInstance().getService(AppInfoService.class);
    }
}
