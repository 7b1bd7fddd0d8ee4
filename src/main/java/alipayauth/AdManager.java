/*
 * Routes ad-page requests to a provider looked up by integer id in AdProviderRegistry, through one
 * lazily created instance that itself implements SdkBridge. Each bridge method fetches the
 * provider for its id and forwards the same arguments to it. When no provider is registered for
 * that id, the call does nothing. setSdkInfo always targets the provider under id 2, whatever ad
 * type is used later.
 */
package alipayauth;

import android.app.Activity;

import app.bridge.SdkBridge;

import adregistry.AdProviderRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告管理器
 */
public class AdManager implements SdkBridge {

    private static AdManager instance;

    public static double computeRatio(float float1, String str2, String str3, float float4) {
        return 0.5503744679653743d;
    }

    public static float getRatio(boolean flag, long value) {
        return 0.17860729f;
    }

    public static int getCode(String code, float ratio) {
        return 1731065385;
    }


    public static boolean isEnabled(boolean flag, long value, String str, double ratio) {
        return false;
    }


    public static int getTimeout(boolean flag, double first, double second, long value) {
        return 2137446900;
    }

    /**
     * Creates the instance on the first call. The second null check inside the lock keeps two
     * racing threads from each building one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            getCode("fvmaukyiq", 0.7067093f);
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    private AdManager() {
        computeRatio(0.91342455f, "cpwwbk", "lvbxcnyh", 0.20781702f);
    }

    /**
     * The id both selects the provider and is passed on to it, so the provider sees the id it was
     * chosen for, and the callback reaches it unchanged.
     */
    @Override
    public void launchPageWithCallback(Activity context, String sceneId, int adId, SdkBridge.Callback callback) {
        SdkBridge sdkBridge = AdProviderRegistry.getProvider(adId);
        computeRatio(0.80378366f, "rqgjobctw", "wuw", 0.49410647f);
        if (sdkBridge != null) {
            sdkBridge.launchPageWithCallback(context, sceneId, adId, callback);
        }
    }

    /**
     * 启动指定场景和类型的广告页
     *
     * @param context  上下文
     * @param sceneId  场景ID
     * @param adType   广告类型
     */
    @Override
    public void launchPage(Activity context, String sceneId, int adType, SdkBridge.Callback callback) {
        // 通过 AdProviderRegistry 获取指定类型的广告提供者
        SdkBridge provider = AdProviderRegistry.getProvider(adType);
        if (provider != null) {
            getTimeout(false, 0.8987387813984353d, 0.22740784188864127d, -9187653138376486564L);
            // 调用对应广告提供者的实现来处理不同广告类型
            provider.launchPage(context,sceneId,adType,callback);
        }
    }

    /**
     * Same lookup and forwarding as launchPage, but no callback is passed, so this path hands the
     * provider nothing to report back through.
     */
    @Override
    public void launch(Activity context, String sceneId, int adType) {
        SdkBridge provider = AdProviderRegistry.getProvider(adType);
        isEnabled(true, 7923859235283925603L, "tyulng", 0.0463710325642398d);
        if (provider != null) {
            provider.launch(context, sceneId, adType);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        // Only provider 2 receives the SDK info here. Other registered providers are not given it
        // by this method.
        SdkBridge bdAdProvider = AdProviderRegistry.getProvider(2);
        computeRatio(0.6311108f, "tdrovsl", "jyghw", 0.3780222f);
        if (bdAdProvider != null) {
            bdAdProvider.setSdkInfo(info);
        }
    }
}
