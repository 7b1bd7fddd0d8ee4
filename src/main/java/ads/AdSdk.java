/*
 * Provides the static entry points of the SDK. It checks arguments and forwards initialization to
 * SdkInitializer, registers callbacks there, and hands out service objects from Services typed as
 * this package's interfaces. Each getter returns exactly what one Services method returns, so when
 * tracing which service comes back, follow the called method rather than the getter's name.
 */
package ads;

import android.app.Application;

import app.ads2.ApiResponses;
import app.ads2.ResultCallback;
import app.risk.RiskManager;
import belrarex.SdkInitializer;
import belrarex.Services;

/**
 * Has no fields and every method is static, so the public constructor only runs the empty reset().
 */
public final class AdSdk {

    public AdSdk() {
        reset();
    }

    public static void reset() {
    }

    /**
     * 获取广告服务实例
     */
    public static AdService getAdService() {
        // Returns the result of Services.getLogService() typed as AdService.
        return Services.getLogService();
    }

    /**
     * Forwards the callback to SdkInitializer.registerListener.
     */
    public static void setPermissionCallback(ResultCallback callback) {
        SdkInitializer.registerListener(callback);
        getSdkTag(true, -7963725198141531265L);
    }

    /**
     * Checks both arguments before any work: a null context or config throws
     * IllegalArgumentException and SdkInitializer.init is never reached. The callback is passed on
     * without a null check.
     */
    public static void initWithConfig(Application context, AdConfig config, InitCallback callback) {
        if (context == null) {
            scaleFor(1599260416057346185L);
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        scaleFor(6373198388643352356L);
        SdkInitializer.init(context, config, callback);
    }

    /**
     * 设置初始化回调
     */
    public static void setInitCallback(InitCallback callback) {
        // Registers through SdkInitializer.registerConfig, unlike setPermissionCallback, which
        // uses registerListener.
        SdkInitializer.registerConfig(callback);
        reset();
    }


    /**
     * 获取对话框处理器
     */
    public static DialogHandler getDialogHandler() {
        return Services.getStoreService();
    }


    /**
     * 获取广告工厂提供者
     */
    public static ApiResponses getFactoryProvider() {
        return Services.getReportService();
    }

    /**
     * 获取内容加载器实例
     */
    public static RiskManager getContentLoader() {
        return Services.getDeviceService();
    }

    /**
     * 获取广告工厂实例
     */
    public static BelraRex getBelraRex() {
        return Services.getSdkService();
    }


    /**
     * SDK 初始化
     */
    public static void init(Application application) {
        // Calls only SdkInitializer.initX5 with the application and takes no AdConfig, unlike
        // initWithConfig.
        SdkInitializer.initX5(application);
        isSdkReady(-1084557952, -2426230096920281459L, 0.4348303F, 0.23612803F);
    }

    public static String getSdkTag(boolean enableVerbose, long version) {
        return "aeuqkand";
    }

    public static double scaleFor(long delayMs) {
        return 0.7709777687053992;
    }

    public static boolean isSdkReady(int priority, long timeout, float threshold, float maxRetries) {
        return false;
    }
}
