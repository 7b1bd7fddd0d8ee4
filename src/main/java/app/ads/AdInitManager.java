/*
 * Holds the process-wide singleton that initializes the ad stack and keeps its server config. init
 * stores the application and app settings, queues a callback and starts a chain: OAID lookup,
 * analytics identify, then a status request whose reply becomes adConfig. A good reply runs
 * checkTurnAndInit, which starts the configured ad platforms; their outcome drains the queued
 * InitCallbacks through notifyCallbacks. The reply also starts a 30-minute refresh timer and a
 * one-time notice request. Shared state (adConfig, configJson, the MMKV cache key and the stored
 * turn values) is rewritten by each of the three config fetch paths.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;
import com.sdk.ads.core.scroll.ScrollHandler;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.AnnouncementActivity;
import com.sdk.ads.data.model.report.DeviceInfoReport;
import app.sdk.ads.core.model.QfqUserInfoBean;
import app.sdk.ads.core.model.MatchBean;
import app.sdk.ads.core.model.AdConfigBean;
import com.sdk.ads.core.lifecycle.AppLifecycleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

import ad.risk.track.AdRiskTracker;
import app.api.EventSender;
import app.ads2.AnalyticsHelper;
import app.ads2.ResultCallback;
import app.ads3.AdCountReset;
import app.ads3.AdPlacementLoader;
import app.ads3.AppUtils2;
import app.ads3.ConfigStore;
import app.ads3.JsonUtils;
import app.ads3.OaidProvider;
import app.ads3.DelayedTaskRunner;
import ads.AdConfig;
import ads.InitCallback;
import app.request.RequestCallbacks;
import app.ads.callback.AdManager;
import loading.AdCache;

public class AdInitManager {
    /**
     * Latest accepted server model; null until a status request returns status 0 with a model, and
     * only replaced by later good replies.
     */
    private AdConfigBean.AdConfigModel adConfig;
    private QfqUserInfoBean userModel;
    /**
     * Pending one-shot click callback set by setKsCallback and cleared once onAdClick fires it.
     */
    private AdManager ksClickCallback;

    private Handler handler;

    private String deviceId;
    private String eventCode;
    private String deviceImei;
    private String configJson;
    private OaidProvider oaidProvider;
    private static volatile AdInitManager instance;
    /**
     * Callbacks waiting for the next platform-init outcome; each is removed as soon as it is told
     * success or failure.
     */
    private final List<InitCallback> pendingCallbacks;
    /**
     * Set true once analytics identify completes and again when addCallbackAndStart finds a config
     * already loaded.
     */
    private static AtomicBoolean initFlag = new AtomicBoolean(false);
    /**
     * Set true once the match request answers, by success or error, even if the timeout already
     * reported.
     */
    private static AtomicBoolean matchFlag = new AtomicBoolean(false);

    private boolean noticeRequested = false;
    private boolean firstRun = true;

    private void fetchAdConfig() {
        // The first timer tick is skipped.
        if (firstRun) {
            firstRun = false;
            return;
        }

        DeviceInfoReport loginBean = new DeviceInfoReport();

        if (!AppUtils2.isBlank(getOaid())){
            loginBean.setOaid(getOaid());
        }

        EventSender.getInstance().reportStatus(loginBean, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply is rejected unless it parses, carries a model and has status 0; an
                // error reply leaves the previous config untouched.
                AdConfigBean responseBean = new Gson().fromJson(response.toString(), AdConfigBean.class);
                if (responseBean == null || responseBean.getModel() == null || responseBean.getStatus() != 0) {
                    return;
                }

                configJson = response.toString();
                adConfig = responseBean.getModel();
                // The turn values are mirrored into ConfigStore so code reading that store sees
                // the same values as adConfig.
                ConfigStore.putInt2(application, "qfq_turn", responseBean.getModel().getTurn());
                ConfigStore.putInt2(application, "qfq_ad_turn", responseBean.getModel().getAdTurn());

                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());

                // Unlike refreshAdConfig, this timer path does not rerun platform init; it only
                // swaps the stored config and resets counters.
                AdCountReset.resetCounters(responseBean.getModel());
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 volleyError) {
            }
        });
    }


    public String getUserId() {
        // Returns null when no user model is set or its id is blank.
        if (userModel != null && !AppUtils2.isBlank(userModel.getModel().getId())) {
            return userModel.getModel().getId();
        }
        return null;
    }


    public String getToken2() {
        // Each level (model, ext, token) is checked, so a partly filled user model yields null.
        if (userModel != null && userModel.getExt() != null && !AppUtils2.isBlank(userModel.getExt().getToken())) {
            return userModel.getExt().getToken();
        }
        return null;
    }

    /**
     * Double-checked locking; the volatile field makes the instance built inside the lock visible
     * to threads that skip it.
     */
    public static AdInitManager getInstance() {
        if (instance == null) {
            synchronized (AdInitManager.class) {
                if (instance == null) {
                    instance = new AdInitManager();
                }
            }
        }
        return instance;
    }

    public AdInitManager() {
        pendingCallbacks = new ArrayList<>();
    }


    public String getConfigJson(){
        return configJson;
    }

    public String getDeviceId(){
        // The id is read lazily from the default MMKV store under "dv" and cached; this needs init
        // to have run MMKV.initialize first.
        if (AppUtils2.isBlank(deviceId)){
            deviceId = MMKV.defaultMMKV().decodeString("dv");
        }
        return deviceId;
    }

    /**
     * Returns null until init has stored the application.
     */
    public Context getContext(){
        return application;
    }


    private Application application;

    private DelayedTaskRunner heartbeatTimer;

    public AdConfig appInfo;

    /**
     * Call once, early, with the application: every fetch and platform init below reads
     * application, appInfo and oaidProvider set here.
     */
    public void init(Application context, AdConfig info, InitCallback dataCallback){

        application = context;
        appInfo = info;
        oaidProvider = new OaidProvider();

        // MMKV must be initialized before anything here reads or writes the default store.
        MMKV.initialize(context);
        Reflection.unseal(application);

        AdRiskTracker.getInstance().init(application);

        // The callback is queued before the fetch chain starts, so the eventual notifyCallbacks
        // reaches it.
        addCallback(dataCallback);
        fetchDeviceInfo();

    }


    public void setUserModel(QfqUserInfoBean userModel) {
        this.userModel = userModel;
    }

    public QfqUserInfoBean getUserModel() {
        return userModel;
    }




    public boolean isDebugMode() {
        if (appInfo != null){
            return appInfo.isDebug();
        }
        // With no app settings yet, debug mode is reported as on.
        return true;
    }

    public String getEventCode() {
        if (AppUtils2.isBlank(eventCode)){
            eventCode = MMKV.defaultMMKV().decodeString("ev");
        }
        return eventCode;
    }


    public String getVersionName() {
        return "3.8.6.5";
    }

    public void setAppInfo(AdConfig info) {
        this.appInfo = info;
    }


    /**
     * Only asks the server when the keyword list contains the app channel; e.g. keywords [a, b]
     * with channel "a" go to checkIsMatch, channel "c" gets true at once. appInfo must be set, as
     * it is read without a null check.
     */
    public void checkChannelMatch(ResultCallback resultCallback){
        if (appInfo.getKeywords()!=null && appInfo.getKeywords().size()>0){
            if (appInfo.getKeywords().contains(getDefaultChannel())){
               checkIsMatch(resultCallback);
            }else {
                resultCallback.onResult(true);
            }
        }else {
            resultCallback.onResult(true);
        }
    }

    public String getSecret(){
        // Returns the app name from the app settings, or null when settings are missing or the
        // name is blank.
        if (appInfo!=null && !AppUtils2.isBlank(appInfo.getAppName())){
            return appInfo.getAppName();
        }
        return null;
    }

    public String getAppName(){
        // Returns the user id from the app settings, or null when settings are missing or it is
        // blank.
        if (appInfo!=null && !AppUtils2.isBlank(appInfo.getUserId())){
            return appInfo.getUserId();
        }
        return null;
    }

    public String getDefaultChannel(){
        if (appInfo!=null && !AppUtils2.isBlank(appInfo.getChannel())){
            return appInfo.getChannel();
        }
        return null;
    }

    public String getFallbackAppId() {
        // Used by getAppIdString when the server gave no positive app id.
        if (appInfo != null && !AppUtils2.isBlank(appInfo.getDeviceId())) {
            return appInfo.getDeviceId();
        }
        return null;
    }

    /**
     * Returns null before init creates the provider.
     */
    public String getOaid() {
        if (oaidProvider != null) {
            return oaidProvider.getOaid();
        }
        return null;
    }

    /**
     * A null or duplicate callback is not added. Without a config the whole OAID, identify and
     * fetch chain restarts; with one, platform init runs again at once and reports to the queue.
     */
    public void addCallbackAndStart(InitCallback cb) {
        if (cb != null && !pendingCallbacks.contains(cb)) {
            pendingCallbacks.add(cb);
        }
        if (getInstance().getAdConfig()==null){
            initFlag.set(false);
            fetchDeviceInfo();

        }else {
            initFlag.set(true);
            checkTurnAndInit();

        }
    }


    public String getChannel(){
        // A non-blank server channel overrides the channel from the app settings.
        if (adConfig == null || AppUtils2.isBlank(adConfig.getChannel())){
            return getDefaultChannel();
        }else {
            return adConfig.getChannel();
        }
    }

    /**
     * Returns the same shared flag as getInitFlag.
     */
    public static AtomicBoolean getInitState(){
        return initFlag;
    }

    public static AtomicBoolean getInitFlag() {
        return initFlag;
    }

    public static AtomicBoolean getMatchFlag() {
        return matchFlag;
    }

    private void checkIsMatch(ResultCallback resultCallback){
        // Shared by the three reporting paths below so the caller gets exactly one result.
        final AtomicBoolean answered = new AtomicBoolean(false);
        EventSender.getInstance().sendRequest(null, "CheckIsMatch", null, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getMatchFlag().set(true);
                if (!answered.compareAndSet(false, true)) {
                    return;
                }

                String text = response.toString();
                // A reply with no model counts as a match, so the caller hears true.
                MatchBean matchBean = new Gson().fromJson(text, MatchBean.class);

                if (matchBean!=null && matchBean.getModel()!=null){
                    boolean isMatch = matchBean.getModel().isMatch();
                    resultCallback.onResult(isMatch);


                }else {
                    resultCallback.onResult(true);
                }
            }

        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 volleyError) {
                getMatchFlag().set(true);
                if (answered.compareAndSet(false, true)) {
                    resultCallback.onResult(true);
                }
            }
        });

        // This Handler binds to the calling thread's Looper, so checkIsMatch must run on a thread
        // that has one.
        handler = new Handler();
        // If the match request has not answered within 2000 ms, the caller is told true. Only the
        // first of the success, error and timeout paths reports, so the caller hears one outcome.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (answered.compareAndSet(false, true)){
                    resultCallback.onResult(true);
                }
            }
        },2000);
    }

    /**
     * Entry point for platform init after each good config from fetchConfigWithOaid and
     * refreshAdConfig, and from addCallbackAndStart.
     */
    private void checkTurnAndInit(){

        // On API 25 and below on vivo devices a turn of 0 skips platform init.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isVivoDevice()){
            if (getInstance().getAdConfig()!=null){
                if (getInstance().getAdConfig().getTurn()==0){
                    notifyCallbacks(true,null);
                    return;
                }
            }
        }

        initPlatforms();
    }


    private void initPlatforms() {

        AdConfigBean.AdConfigModel config = getAdConfig();
        if (config == null) {
            // With no config the queued callbacks are failed with this message and no platform
            // starts.
            notifyCallbacks(false, "\u65e0\u6cd5\u83b7\u53d6\u914d\u7f6e");
            return;
        }
        List<AdConfigBean.PlatformBean> platforms = config.getPlatform();
        // A config that lists no platforms counts as success.
        if (platforms == null || platforms.isEmpty()) {
            notifyCallbacks(true, null);
            return;
        }

        // Only the first platform whose channel is "backup" is used for AnyThink; later ones are
        // ignored.
        for (AdConfigBean.PlatformBean pb : platforms) {
            if ("backup".equals(pb.getChannel())) {
                initAnyThink(config,pb.getId(),pb.getAppKey());
                break;
            }
        }

        String csjUnId = AdPlacementLoader.getPlatformId("csj_un");
        if (!TextUtils.isEmpty(csjUnId)) {
            // The listener reports success to the queue when the mediation config loads and then
            // unregisters itself so it fires once.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    notifyCallbacks(true, null);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });

            DownloadCallback.init(application.getApplicationContext(),appInfo.getAppName(),csjUnId,true);
            // In this branch GDT and Kuaishou are not initialized here; the mediation path alone
            // reports the outcome.
            return;
        }else{
            initCsjOnMain();
        }

        // On this path the queue is told its outcome by initCsj, and GDT and Kuaishou results do
        // not affect it.
        initGdt();
        initKuaishou();




    }

    private void initGdt() {
        String gdtAppId = AdPlacementLoader.getPlatformId("gdt");
        // An empty or missing "gdt" id skips GDT.
        if (!JsonUtils.isEmpty(gdtAppId)) {
            GDTAdSdk.init(application.getApplicationContext(), gdtAppId);
        }
    }

    private void initKuaishou() {
        String ksAppId = AdPlacementLoader.getPlatformId("ks");
        if (!JsonUtils.isEmpty(ksAppId)) {
            // Started only when a "ks" id is configured; notification display is on.
            KsAdSDK.init(application.getApplicationContext(), new SdkConfig.Builder()
                    .appId(ksAppId)
                    .showNotification(true)
                    .build());
        }
    }

    private void initAnyThink(AdConfigBean.AdConfigModel config,String id,String appKey) {
        try {
            // Dimension entries become AnyThink custom map values before init.
            Map<String, String> stringStringMap = config.getDimension();
            if (stringStringMap != null && !stringStringMap.isEmpty()) {
                Map<String, String> filteredMap = new HashMap<>();
                // Keep only entries with a non-empty value
                for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        filteredMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // An empty filtered map is not passed on.
                if (filteredMap.size() > 0) {
                    ATSDK.initCustomMap(filteredMap);
                }
            }
        } catch (Exception e) {
            // If building the custom map throws, the SDK is still checked and initialized, so init
            // happens once on either path.
            ATSDK.integrationChecking(application);
            ATSDK.init(application, id, appKey);
            return;
        }
        ATSDK.integrationChecking(application);
        ATSDK.init(application, id, appKey);

    }

    private void initCsjOnMain() {
        // CSJ is always started on the main thread; from a worker thread the call is posted to the
        // main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsj();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> initCsj());
        }
    }

    private void initCsj() {
        String appid = AdPlacementLoader.getPlatformId("csj");
        // With a blank "csj" id, CSJ is not initialized and the queued callbacks are told success.
        if (AppUtils2.isBlank(appid)){
            notifyCallbacks(true, null);
        } else {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(appid)
                    .useTextureView(true)
                    .appName(appInfo.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(appInfo.isDebug())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();

            // This controller answers false to every query it overrides, so the CSJ SDK is told
            // not to use location, phone state, Wi-Fi state or Android ID.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });

            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyCallbacks(true,null);
                }
                @Override
                public void fail(int i, String s) {
                    // The SDK's failure message becomes the error passed to each queued callback.
                    notifyCallbacks(false,s);
                }
            });
        }
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }


    /**
     * Synchronized so concurrent outcomes cannot iterate the list at once. Each callback hears one
     * result and is removed, so a later outcome reaches only callbacks added since.
     */
    private synchronized void notifyCallbacks(boolean success, String error) {
        if (pendingCallbacks.size() > 0) {
            Iterator<InitCallback> it = pendingCallbacks.iterator();
            while (it.hasNext()) {
                InitCallback cb = it.next();
                if (success) {
                    cb.onInitSuccess();
                } else {
                    cb.onInitFailed(error);
                }
                it.remove();
            }
        }
    }

    private synchronized void addCallback(InitCallback cb) {
        // Null is ignored; duplicates are detected with equals.
        if (cb == null)
            return;
        if (!pendingCallbacks.contains(cb)) {
            pendingCallbacks.add(cb);
        }
    }



    /**
     * Fires the pending callback only for a "ks" click when the config's platform string is
     * "ocean" and its dimension "adPlatformPosition" is "0"; any other case returns without
     * effect.
     */
    public void onAdClick(String platform,int type) {
        if (adConfig == null || ksClickCallback == null)
            return;
        if ("ks".equals(platform)) {
            // The persisted flag makes this a once-per-install trigger, surviving restarts.
            if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked"))
                return;
            if ("ocean".equals(adConfig.getPlatform_str())) {
                Map<String, String> requestMap = adConfig.getDimension();
                if (requestMap != null) {
                    if (requestMap.containsKey("adPlatformPosition")
                            && "0".equals(requestMap.get("adPlatformPosition"))) {
                        JSONObject map = new JSONObject();
                        try {
                            map.put("trigger_platform", platform);
                            map.put("trigger_type", type);
                        } catch (Exception e) {

                        }
                        AnalyticsHelper.track("triggerCS", map);
                        // Flag is written before the callback runs, so a click arriving during it
                        // cannot fire it again.
                        MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
                        ksClickCallback.callback();
                        ksClickCallback = null;
                    }
                }
            }
        }
    }

    public void setKsCallback(AdManager ksClickCallback) {
        boolean hasAdClick = MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked");
        // If a click was already recorded, the new callback runs at once instead of being stored.
        if (hasAdClick) {
            if (ksClickCallback != null)
                ksClickCallback.callback();
            return;
        }
        this.ksClickCallback = ksClickCallback;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public String getImei() {
        // A cached non-blank value is returned without touching the device again.
        if (!AppUtils2.isBlank(deviceImei))
            return deviceImei;
        if (application == null)
            return deviceImei;
        try{
            synchronized (this) {
                deviceImei = AppUtils2.getUniqueId(application);
            }
        }catch (Exception e){
            // On failure whatever value was cached before is returned, possibly null.
            return deviceImei;
        }
        return deviceImei;
    }

    private void fetchDeviceInfo() {
        // Needs init to have created oaidProvider and set appInfo. The OAID reply only starts
        // analytics; the config fetch runs after identify.
        oaidProvider.requestOaid(application, new OaidProvider.OaidCallback() {
            @Override
            public void onResult(String oaid) {

                AnalyticsHelper.init(application, appInfo.isDebug(), appInfo.getDeviceId(), new AnalyticsHelper.IdentifyListener() {
                    @Override
                    public void identify() {
                        getInitState().set(true);
                        // The OAID is read back from the provider rather than from the callback
                        // argument.
                        fetchConfigWithOaid(getOaid());
                    }
                });
            }
        });

    }

    public String getAppIdString() {
        // A positive server id is turned into its decimal text, e.g. 1234 becomes "1234"; zero or
        // negative falls back to the app settings.
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        }
        return getFallbackAppId();
    }

    public void fetchConfigWithOaid(String oaid) {
        DeviceInfoReport loginBean = new DeviceInfoReport();
        if (!AppUtils2.isBlank(oaid)){
            loginBean.setOaid(oaid);
        }

        AppLifecycleManager.getInstance().init(application);
        EventSender.getInstance().reportStatus(loginBean, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfigBean responseBean = new Gson().fromJson(response.toString(), AdConfigBean.class);

                // A bad reply is reported as an SDK_INIT_ERROR event and fails the queued
                // callbacks.
                if (responseBean == null || responseBean.getModel() == null || responseBean.getStatus() != 0) {
                    try {
                        JSONObject errorData = new JSONObject();
                        errorData.put("message", "\u670d\u52a1\u5668\u8fd4\u56de\u51fa\u9519");
                        errorData.put("response", response);
                        EventSender.getInstance().sendEvent("SDK_INIT_ERROR", errorData, null, null);
                    } catch (Exception e) {
                    }
                    notifyCallbacks(false, "QfqAdConfig\u5bf9\u8c61\u5b9e\u4f8b\u6709\u9519\uff0c\u670d\u52a1\u5668\u8fd4\u56de\u51fa\u9519");

                } else {
                    configJson = response.toString();
                    adConfig = responseBean.getModel();
                    ConfigStore.putInt2(application, "qfq_turn",  responseBean.getModel().getTurn());
                    ConfigStore.putInt2(application, "qfq_ad_turn", responseBean.getModel().getAdTurn());

                    // Stores the "dd" flag derived from the pop-confirm setting.
                    saveDdFlag(responseBean.getModel().getAdPopConfirm());


                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());

                    AdCountReset.resetCounters(responseBean.getModel());

                    // Platform init runs before the loading factory, install tracking, heartbeat
                    // and active reporter are set up.
                    checkTurnAndInit();
                    AdCache.setLoadingFactory(new ScrollHandler());
                    AnalyticsHelper.trackInstall();

                    // Safe to reach on repeated fetches, since startHeartbeat only creates one
                    // timer.
                    startHeartbeat();

                    report.ActiveReporter.getInstance().start(application);
                }


                // The notice request follows both a bad and a good reply, and the error path
                // below.
                showNotice();

            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 volleyError) {
                try {
                    JSONObject errorData = new JSONObject();
                    String msg = volleyError.getMessage();
                    // The HTTP status is added only when the error carries a network response.
                    if (volleyError.networkResponse != null) {
                        errorData.put("statusCode", volleyError.networkResponse.statusCode);
                    }
                    errorData.put("message", "\u63a5\u53e3\u8c03\u7528\u5931\u8d25\uff1a" + msg);
                    EventSender.getInstance().sendEvent("SDK_INIT_ERROR", errorData, null, null);
                } catch (Exception e) {
                }
                notifyCallbacks(false, volleyError.getMessage());

                showNotice();
            }
        });
    }

    /**
     * Passing false does nothing. A good reply replaces the config and reruns platform init;
     * errors are ignored.
     */
    public void refreshAdConfig(boolean refresh) {
        if (!refresh) {
            return;
        }
        DeviceInfoReport loginBean = new DeviceInfoReport();
        if (!AppUtils2.isBlank(getOaid())){
            loginBean.setOaid(getOaid());
        }

        EventSender.getInstance().reportStatus(loginBean, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfigBean responseBean = new Gson().fromJson(response.toString(), AdConfigBean.class);
                if (responseBean != null && responseBean.getModel() != null && responseBean.getStatus() == 0) {
                    configJson = response.toString();
                    adConfig = responseBean.getModel();
                    ConfigStore.putInt2(application, "qfq_turn", responseBean.getModel().getTurn());
                    ConfigStore.putInt2(application, "qfq_ad_turn", responseBean.getModel().getAdTurn());

                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());

                    AdCountReset.resetCounters(responseBean.getModel());

                    checkTurnAndInit();
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 volleyError) {
            }
        });
    }

    // Refreshes the ad config every 30 minutes.
    private void startHeartbeat() {
        // The null check keeps repeated calls from stacking timers; the task runs on the main
        // looper.
        if (heartbeatTimer == null) {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            heartbeatTimer = new DelayedTaskRunner(handler);
            heartbeatTimer.postTask(() -> fetchAdConfig(), 30 * 60 * 1000L, true);
        }
    }

    private void saveDdFlag(int adConfirm) {
        // Any positive value stores 0, otherwise 1: e.g. 2 gives 0, while 0 or -1 gives 1.
        int dd = adConfirm > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", dd);
    }

    private void showNotice() {
        // The notice is requested only once.
        if (noticeRequested)
            return;
        noticeRequested = true;
        EventSender.getInstance().requestAppOffNotice(new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                try {
                    // Missing "model", "forceClose" or "noticeUrl" throws, which the catch below
                    // absorbs, so no activity opens.
                    JSONObject model = response.getJSONObject("model");
                    int forceClose = model.getInt("forceClose");
                    String url = model.getString("noticeUrl");
                    Intent intent = new android.content.Intent(application, AnnouncementActivity.class);
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than an activity.
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("url", url);
                    // Any nonzero forceClose becomes true in the extra.
                    intent.putExtra("forceClose", forceClose != 0);
                    application.startActivity(intent);
                } catch (Throwable t) {
                }
            }
        });
    }
}
