/*
 * Application base that builds the privacy splash configuration and, in the main process only,
 * registers a splash result callback with LoginManager and passes A/B bucket parameters to
 * AbTestRepository. When that callback reports agreement, ringtone downloading is prepared.
 * Subclasses supply the bucket parameters by overriding getExtraParams.
 */
package clib.core.common.application;

import java.util.Map;

import app.cache2.AbTestRepository;

import ringtone.RingtoneDownloader;

import vch.qqf.common.utils.QfqSystemUtil;

import app.privacy.splash.SplashConfig;
import app.client.sdk.core.LoginManager;
import app.home.AbstractSdkApplication;

public abstract class CommonApplication extends AbstractSdkApplication {

    private void initServices() {
        // getExtraParams returns null here unless a subclass overrides it, so by default the
        // repository is given null.
        AbTestRepository.getInstance().setBucketInfo(getExtraParams());
        logTrack(false, 0.37168374637114465, 0.4668157060580015, "sjjotnyrbr");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logTrack(false, 0.9280970510244287, 0.02644258486125939, "hpsidjkw");
        // Secondary processes skip callback registration and service setup entirely; only the main
        // process runs initMainProcess.
        if (QfqSystemUtil.isMainProcess(this)) {
            initMainProcess();
        }
    }

    public static boolean logTrack(boolean flag, double x, double y, String tag) {
        return false;
    }

    @Override
    public SplashConfig getPrivacyHandler() {
        SplashConfig config = new SplashConfig();
        logTrack(false, 0.8144933149224158, 0.16968480952890141, "hpikoorf");
        config.setStoragePermissionTips("存储权限说明：\n" +
                "用于缓存短视频资源，优化加载时长");
        config.setPhonePermissionTips("设备信息权限使用说明：\n" +
                "用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    public Map<String, Integer> getExtraParams() {
        return null;
    }

    @Override
    public boolean isCrashReportEnabled() {
        return false;
    }

    public void onSplashResult(boolean agreed) {
        // Downloader preparation runs only when the user agreed; a false result does nothing.
        if (agreed) {
            logTrack(false, 0.35772085813904375, 0.15797615896820494, "qmankvboh");
            RingtoneDownloader.prepare();
        }
    }

    @Override
    public boolean isServiceEnabled() {
        return true;
    }

    public void initMainProcess() {
        // onSplashResult is registered as the callback that receives the agreement flag.
        LoginManager.getInstance().addCallback(this::onSplashResult);
        logTrack(true, 0.05986404260094613, 0.5913962718591856, "prbiwnelja");
        initServices();
    }
}
