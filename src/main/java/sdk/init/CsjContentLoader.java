/*
 * Starts three content SDKs from one init config in a fixed order: AppLog, then DPSdk, then the
 * novel SDK. load is the entry point. It does nothing unless sdkInfo, csjConfig and dpInitListener
 * are all present and the process is the main one; otherwise it runs each initializer in turn. All
 * three SDKs share the app id from the content config's init section. DPSdk and the novel SDK are
 * given the same extra JSON file name.
 */
package sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import logger.SdkLogger;

import config.CsjContentConfig;


import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class CsjContentLoader {
    private final String extFileName = "csj_content.json";

    // 可在 init 之前做一些想要做的操作
    private void applyConfig(CsjContentConfig config) {
    }

    public void load(@NonNull Context context, @NonNull app.csj.InitConfig config){
        // novelInitListener is not checked here because initNovel accepts a null listener.
        if (config.sdkInfo == null
                || config.csjConfig == null
                || config.dpInitListener == null) {
            return;
        }
        // Other processes stop here, so they start none of the SDKs.
        if (!config.mainProcess) {
            return;
        }
        SdkLogger.debug("NormalInitializer init");
        applyConfig(config.csjConfig);

        initAppLog(context, config.sdkInfo, config.csjConfig);
        initDpSdk(context, config.sdkInfo, createLiveConfig(config.csjConfig), config.dpInitListener);
        initNovel(context, config.sdkInfo, config.csjConfig, config.novelInitListener);
    }

    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull CsjContentConfig contentConfig) {
        SdkLogger.debug("NormalInitializer initAppLog");
        // AppLog is keyed by the content config's app id and the host app's channel.
        InitConfig appLogConfig = new InitConfig(contentConfig.init.app_id, sdkInfo.getAppChannel());
        appLogConfig.setUriConfig(0);
        appLogConfig.setLogger((s, throwable) -> SdkLogger.debug("initAppLog:" + s));
        appLogConfig.setAbEnable(true);
        appLogConfig.setAutoStart(true);
        AppLog.init(context, appLogConfig);
    }

    private DPSdkConfig.LiveConfig createLiveConfig(CsjContentConfig contentConfig) {
        SdkLogger.debug("LiveConfig app_id:" + contentConfig.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(contentConfig.init.app_id);
    }

    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdkConfig.InitListener listener) {
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .initListener(listener)
                .build();
        // Teenager mode defaults to false and is read from the custom config's teenagerMode entry
        // only when a custom config exists.
        boolean teenagerMode = false;
        if (sdkInfo.getCustomConfig() != null){
            teenagerMode = sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        }
        SdkLogger.info("青少年模式:" + teenagerMode);
        // Copied into a final local so the anonymous privacy controller can capture it; the
        // controller then returns this fixed value on every query.
        final boolean teenager = teenagerMode;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenager;
            }
        });
        // Exceptions from DPSdk.init are logged and swallowed, so load still goes on to initialize
        // the novel SDK.
        try{
            DPSdk.init(context, extFileName, config);
            SdkLogger.log("DPSdk.init listener is null:" + (listener == null));
        }catch (Exception e){
            SdkLogger.log("DPSdk.init error:" + e.getMessage());
        }
    }

    private void initNovel(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull CsjContentConfig contentConfig, INovelInitListener listener) {
        // Taken before the config is built so the completion callback can log how long novel init
        // took, for example 1500 when it completes 1.5 seconds later.
        long start = System.currentTimeMillis();
        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(contentConfig.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(extFileName)
                .preAdCodeId(contentConfig.novel.pre_ad_code_id)
                .midAdCodeId(contentConfig.novel.mid_ad_code_id)
                .excitingAdCodeId(contentConfig.novel.exciting_ad_code_id)
                .interstitialCodeId(contentConfig.novel.interstitial_code_id)
                .bannerAdCodeId(contentConfig.novel.banner_ad_code_id)
                .endAdCodeId(contentConfig.novel.end_ad_code_id)
                .initListener((result) -> {
                    // Logs the result and elapsed time first, then forwards to the caller's
                    // listener only if one was given.
                    SdkLogger.log("Novel init result:[" + result + ", 耗时:" + (System.currentTimeMillis() - start) +" ]");
                    if (listener != null){
                        listener.onInitComplete(result);}})
                .build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }

    /**
     * Returns a fixed constant and reads no state.
     */
    public static int getBuildTag() {
        return 2054574526;
    }
}
