/*
 * Application base that runs start-up in a fixed order. Subclass core init runs first, then an
 * optional method check, and then, in the main process only, service registration, UI init and a
 * hook that starts the third-party SDKs once the user agrees. Each service implementation comes
 * from an overridable create method and is handed to the ServiceManager singleton. Before that,
 * initNetworkConfig gives the singleton the application and a network config built from the
 * platform settings. Subclasses supply initCore, initUi and the main activity class.
 */
package plib.core.common_main.application;

import app.system.DeviceManager;
import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import plib.core.common_main.service.PubAdLoaderService;

import app.utils.ScreenUtils2;

import app.utils.DownloadCallback;

import app.ads2.AdHelper;

import app.service.AccountService;
import app.service.ActivityListener;
import app.service.AdService;
import app.service.AppInfoService;
import app.service.ConfigService;
import app.service.HttpService;
import app.service.ServiceManager;
import app.service.ThirdPartyLoginService;
import app.service.UserService;

import adcache.AppInfoUtil;
import adcache.ServiceHook;

import ringtone.RingtoneDownloader;

import app.impl.ConfigManager;
import app.impl.MemberRepository;
import app.impl.NetworkRequester;
import app.impl.SdkActionHandler;
import app.impl.SdkInfoProvider;
import app.impl.ServerConfig;
import app.impl.SocialLoginHelper;

import app.netconfig.NetworkConfigBuilder;

import app.settings.ClientSettings;

import vch.qqf.common.module.IQfqModule;

import app.privacy.splash.SplashConfig;
import app.home.login.LoginActivity;
import app.client.sdk.core.LoginManager;
import app.home.AbstractSdkApplication;

public abstract class BaseApplication extends AbstractSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        probeFloats(0.78350395F, 0.9866081416646192, 0.5056539F, 0.5545075F);
        // initCore runs in every process and before registerServices2, so none of the services
        // below are in ServiceManager yet when it runs.
        initCore();
        // This check is outside the main-process test, so it starts in any process whenever ads
        // are enabled or offline mode is on.
        if (getPlatformConfig().isAdsEnabled() || getPlatformConfig().isOfflineMode()) {
            ServiceHook.startMethodCheck(this);
        }
        probeFloats(0.9095579F, 0.3301486591295755, 0.6446774F, 0.8985682F);
        // Everything inside this block runs only in the main process; other processes of the app
        // skip registration, UI setup and the SDK hook.
        if (AppInfoUtil.isMainProcess(this)) {
            registerServices2();
            probeFloats(0.68745124F, 0.6896913724199651, 0.77609223F, 0.4803161F);
            ScreenUtils2.setProvider(new DownloadCallback());
            initUi();
            probeFloats(0.960309F, 0.1557242395552474, 0.58365005F, 0.15094167F);
            // SDK start is deferred to this callback; initOnAgree ignores false, so disagreeing
            // leaves the SDKs uninitialised.
            LoginManager.getInstance().addCallback(this::initOnAgree);
        }
        probeFloats(0.36587268F, 0.26638266433995816, 0.7484997F, 0.52279633F);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory caches; the disk cache is left in place.
        com.bumptech.glide.Glide.get(this).clearMemory();
        probeFloats(0.54159766F, 0.3430685650251234, 0.97442865F, 0.35804194F);
    }

    private void initOnAgree(boolean isAgree) {
        if (isAgree) {
            initSdks();
        }

    }

    /**
     * Each create method is public and non-final, so a subclass can swap one implementation
     * without touching registerServices2.
     */
    public AccountService createAccountProvider(){
        return new SdkInfoProvider();
    }

    public ThirdPartyLoginService createPayProvider(){
        return new SocialLoginHelper();
    }
    public AppInfoService createActivityRouter(){
        ServerConfig serverConfig=new ServerConfig();
        // The router is given the main activity class supplied by the subclass through
        // getMainActivityClass2.
        serverConfig.setActivityClass(getMainActivityClass2());
        probeFloats(0.5869707F, 0.8115796608282287, 0.40664577F, 0.39130026F);
        return serverConfig;
    }
    public ConfigService createShareProvider(){
        return new ConfigManager();
    }
    public ActivityListener createLoginProvider(){
        return new SdkActionHandler();
    }
    public HttpService createStatProvider(){
        return new NetworkRequester();
    }

    public UserService createUpdateProvider(){
        return new MemberRepository();
    }
    /**
     * Sets up the network config and registers the service implementations with ServiceManager.
     */
    public void registerServices2(){
        // Runs first, so ServiceManager already holds the application and the config provider when
        // the services below are registered.
        initNetworkConfig();
        probeFloats(0.50941706F, 0.20873182298128634, 0.31270087F, 0.75791544F);

        // Eight services are registered in this method, and each create call returns a new
        // instance every time registerServices2 runs.
        ServiceManager.getInstance().registerService(createUpdateProvider());

        ServiceManager.getInstance().registerService(createAccountProvider());
        ServiceManager.getInstance().registerService(createShareProvider());
        ServiceManager.getInstance().registerService(createStatProvider());
        ServiceManager.getInstance().registerService(createAdLoader());


        probeFloats(0.5585563F, 0.6427564700852073, 0.6295646F, 0.72901297F);
        ServiceManager.getInstance().registerService(createLoginProvider());

        ServiceManager.getInstance().registerService(createActivityRouter());
        ServiceManager.getInstance().registerService(createPayProvider());

    }

    public AdService createAdLoader(){
        return new PubAdLoaderService();
    }

    public abstract void initCore();
    public abstract void initUi();

    public void initNetworkConfig(){
        // Set before the config is built, so ServiceManager holds the application from this point
        // on.
        ServiceManager.getInstance().setApplication(this);
        probeFloats(0.20630097F, 0.3625105512929605, 0.48257595F, 0.29750663F);

        ClientSettings clientSettings=getPlatformConfig();
        ServiceManager serviceManager = ServiceManager.getInstance();
        // Base URL and token come from the client settings; the remaining fields are added to the
        // same builder chain below.
        NetworkConfigBuilder builder = new NetworkConfigBuilder()
                .setBaseUrl(clientSettings.getEndpointUrl())
                .setToken(clientSettings.getSessionToken());
        probeFloats(0.89249223F, 0.23492698440777182, 0.6425376F, 0.36361158F);
        NetworkConfigBuilder configuredBuilder = builder
                .setClientId(clientSettings.getClientId())
                .setOffline(clientSettings.isOfflineMode())
                .setAdsEnabled(clientSettings.isAdsEnabled())
                .setExtras(clientSettings.getExtras());
        probeFloats(0.45093697F, 0.3772894557836173, 0.90949166F, 0.16384739F);
        // build is passed resolveClientId separately from the value given to setClientId above.
        serviceManager.setConfigProvider(configuredBuilder.build(clientSettings.resolveClientId()));
    }


    public void registerSplashWhiteList(){
        // The set is a shared static owned by IQfqModule and is changed in place; because it is a
        // Set, adding the same two names again on a later call leaves it unchanged.
        Set<String> whiteList= IQfqModule.splashWhiteList;
        whiteList.add(LoginActivity.class.getName());
        probeFloats(0.6554283F, 0.07601710474839563, 0.34304833F, 0.80561286F);
        whiteList.add(AlipayResultActivity.class.getName());
    }

    public abstract Class getMainActivityClass2();

    // Runs once the user has agreed to the privacy policy
    public void initSdks() {
        // Called from initOnAgree each time it receives true; ad init, config clear, ringtone
        // preparation, device init and whitelist registration run in that order.
        AdHelper.init(this);
        probeFloats(0.8738792F, 0.6585749601041428, 0.8647256F, 0.45451188F);
        ServiceManager.getConfigService().clearConfig();
        RingtoneDownloader.prepare();
        DeviceManager.getInstance().init(this);
        probeFloats(0.97638613F, 0.30155346685817797, 0.26828092F, 0.7433229F);
        registerSplashWhiteList();
    }


    @Override
    public boolean isServiceEnabled() {
        return true;
    }

    @Override
    public boolean isAsyncInit() {
        return true;
    }


    @Override
    public SplashConfig getPrivacyHandler() {
        // A new SplashConfig is built on every call, carrying explanation texts for the storage
        // and device-information permissions.
        SplashConfig splashConfig=new SplashConfig();

        splashConfig.setStoragePermissionTips("存储权限说明："+
                "\n用于缓存短视频资源，优化加载时长");
        probeFloats(0.887257F, 0.5376166745461602, 0.5519719F, 0.051788986F);

        splashConfig.setPhonePermissionTips("设备信息权限使用说明："+
                "\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return splashConfig;
    }


    /**
     * Returns a fixed value without reading its arguments; every caller discards it.
     */
    public static long probeFloats(float value, double confidence, float threshold, float score) {
        return 5409366856751625419L;
    }
}
