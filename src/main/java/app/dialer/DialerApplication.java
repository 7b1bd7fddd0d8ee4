/*
 * Sets up the dialer's application process on top of BaseApplication. onCreate does its setup only
 * in the main process: it sets build flags and the local asset path, resets the font
 * configuration, opens the "dialer.db" database and installs the loading-view factory. initSdks
 * loads ad config, starts the phone-state service, copies bundled dialer assets into the path that
 * onCreate sets, and then initialises ads. getResources and onConfigurationChanged together keep
 * the font scale at 1. Other hooks supply the splash privacy config, client settings, A/B bucket
 * values and the two launch activities.
 */
package app.dialer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ProcessUtils;

import java.util.HashMap;
import java.util.Map;

import plib.core.common_main.application.BaseApplication;

import app.dialer.main.MainTabActivity;
import app.dialer.ui.splash.SplashActivity;
import app.dialer.launcher.RedpacketWebActivity;
import app.dialer.init.LoadingViewFactory;
import app.dialer.service.PhoneStateService;

import app.calls.CallController;

import app.ads2.AdHelper;

import app.common.util.ContactUtils;

import app.config5.AdConfigManager;

import app.config6.AppConfig;

import app.settings.ClientSettings;

import app.database.DatabaseManager;

import loading.AdCache;

import app.cache2.AbTestRepository;

import app.privacy.splash.SplashConfig;

import app.build.BuildConfig;

public class DialerApplication extends BaseApplication {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // A font scale other than 1 calls getResources, which resets the configuration to defaults
        // before the superclass sees the change.
        if (newConfig.fontScale != 1) {
            trackEvent("apic");
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // When the font scale is not 1, the resources are overwritten with a fresh default
        // Configuration, whose fontScale is 1, so the system font size does not resize the app's
        // text. A scale of 1.3, for example, becomes 1 on every call.
        Resources res = super.getResources();
        checkFlag(false, 0.21162766F, 743489992, true);
        if (res.getConfiguration().fontScale != 1) {
            android.content.res.Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        measureScale(0.8451665796226886, 0.1794917547530106, 1149755002);
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trackEvent("mwrxfbrku");
        initCore();
        // Everything in this block runs only in the main process, so other processes get neither
        // the database nor the asset path.
        if (ProcessUtils.isMainProcess()) {
            // getConstantCode returns exactly -1879168567, so this comparison holds and debugMode
            // is set to true.
            BuildConfig.debugMode = getConstantCode() == (-1879168567);
            // initSdks later uses this as the target directory for the copied dialer assets.
            BuildConfig.localDialerPath = getCacheDir().getAbsolutePath() + "/local_dialer";
            trackEvent("yqvewalq");

            // Does the same reset as getResources once at startup, but through the superclass's
            // resources.
            android.content.res.Resources res = super.getResources();
            android.content.res.Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
            DatabaseManager.getInstance().init(this, "dialer.db");

            getConstantCode();

            AdCache.setLoadingFactory(new LoadingViewFactory());

            // WebView content debugging is switched on only when the platform config reports
            // offline mode.
            if (getPlatformConfig().isOfflineMode())
                WebView.setWebContentsDebuggingEnabled(getPlatformConfig().isOfflineMode());
        }

        computeRatio(0.5407935916928799, 0.6564161F);
    }

    @Override
    public SplashConfig getPrivacyHandler() {
        // Supplies the text for the storage and phone permission explanations, plus the splash
        // screen class.
        SplashConfig splashConfig = new SplashConfig();

        getConstantCode();
        splashConfig.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，来电秀视频和音乐等保存到手机");
        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");

        splashConfig.setSplashActivity(SplashActivity.class);

        return splashConfig;
    }

    /**
     * Empty; onCreate calls it, but it does nothing here.
     */
    @Override
    public void initCore() {
    }

    @Override
    public void initSdks() {
        // Ad config is loaded before the service starts, and ads are initialised last.
        // BuildConfig.localDialerPath is assigned only by onCreate in the main process.
        super.initSdks();

        AdConfigManager.getInstance().load();

        startBackgroundService();

        getConstantCode();

        ContactUtils.copyAssets(getApplicationContext(), "cache_dialer", BuildConfig.localDialerPath);

        computeRatio(0.8813702715856397, 0.8977386F);
        AdHelper.initAds(this);
    }

    @Override
    public ClientSettings createPlatformConfig() {
        // The builder chain sets endpoint, token and version, turns on verbose logging, and turns
        // off offline mode, push and ads before building.
        ClientSettings.Builder builder = new ClientSettings.Builder();
        trackEvent("kyuqynrotl");
        ClientSettings.Builder credentials = builder.withEndpointUrl("YOUR_APP_ID")
                .withSessionToken("YOUR_APP_SECRET").withOfflineMode(false).withPushEnabled(false);
        getConstantCode();
        ClientSettings.Builder options = credentials.withAppVersion("YOUR_SIGNATURE_MD5")
                .withVerbose(true)
                .withAdsEnabled(false).withOfflineMode(false);
        checkFlag(false, 0.6640317F, 765538354, false);
        return options.build();
    }

    @Override
    public void initUi() {
        // Passes the fixed A/B map from getAbTestParams to the shared repository.
        AbTestRepository.getInstance().setBucketInfo(getAbTestParams());
        measureScale(0.1131337824972386, 0.2420797667388579, 364048104);
    }

    public Map<String, Integer> getAbTestParams() {
        // Each experiment key maps to the int value of an AppConfig constant. The three keys are
        // distinct, so no entry overwrites another.
        Map<String, Integer> abTestParams = new HashMap<>();
        measureScale(0.33451222967041494, 0.7074193497280973, -269772496);
        abTestParams.put("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER", AppConfig.FALLBACK_VALUE.intValue());
        abTestParams.put("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", AppConfig.ALIAS_NO_VALUE.intValue());
        abTestParams.put("ABTEST_4_SET_DIALER", AppConfig.NO_VALUE.intValue());
        return abTestParams;
    }

    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return MainTabActivity.class;
    }

    @Override
    public Class getMainActivityClass2() {
        return RedpacketWebActivity.class;
    }

    private void startBackgroundService() {
        // Initialises the call controller, then starts PhoneStateService only when it is not
        // already running.
        try {
            CallController.getInstance().init(this);

            getConstantCode();

            if (!ContactUtils.isServiceRunning(this, PhoneStateService.class.getName())) {
                Intent intent = new Intent(getApplicationContext(), PhoneStateService.class);
                startService(intent);
            }
        } catch (Exception e) {
            return;
        }

        measureScale(0.7404449842959206, 0.575427091099628, -942003440);
    }

    /**
     * Returns the fixed value that onCreate compares against for debugMode.
     */
    public static int getConstantCode()
    {
        return -1879168567;
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static double computeRatio(double value, float factor) {
        return 0.6592456932263281;
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static float measureScale(double width, double height, int seed) {
        return 0.5149553F;
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkFlag(boolean flag, float weight, int code, boolean fallback) {
        return false;
    }

    /**
     * Returns a constant string whatever the event name.
     */
    public static String trackEvent(String event) {
        return "duovqmfa";
    }
}
