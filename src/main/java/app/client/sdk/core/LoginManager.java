/*
 * Drives SDK start-up and user login through one process-wide instance. init stores the settings
 * and builds the init callback, then initSdk or startSdk hands that callback to the ad SDK, and
 * its success path picks a login route. login reports the device to the ad service, sets the login
 * state from the returned user, may bind cached WeChat details through a server call, then
 * refreshes user info, publishes SDK info and reports the result. Listeners added with addCallback
 * receive each init or login outcome, while initSuccess, loginStep and retryCount carry progress
 * between the asynchronous callbacks. init must run before startSdk, initSdk and any method that
 * reads settings.
 */
package app.client.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.sdk.ads.core.model.UserInfo;
import app.sdk.ads.core.model.AppConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import download.DownloadCallback;

import app.feed.Navigator;
import app.feed.UrlConfig;
import app.feed.TaskManager;

import app.ads2.AdHelper;
import app.ads2.AnalyticsHelper;
import app.ads2.UserSession;

import app.module.ModuleManager;

import ads.AdConfig;
import ads.AdSdk;
import ads.AdService;
import ads.InitCallback;

import adcache.AppInfoUtil;
import app.ads3.ToastUtils2;

import app.settings.ClientSettings;
import app.settings.Refreshable;
import app.settings.StateListener;

import app.share.LoginState;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.privacy.splash.PrivacyActivity;
import app.privacy.splash.SplashManager;
import app.http.HttpRequest;
import app.model.ApiResponse;
import app.ads4.AdLoaderImpl;
import app.ads4.ConfigInterfaceLoaderImpl;
import app.ads4.DataLoaderImpl;
import app.ads4.NetworkLoaderImpl;
import app.ads4.ReportEventLoaderImpl;
import app.ads4.StatisticsLoaderImpl;
import app.home.AppResources;

// 管理SDK初始化与用户登录流程
public class LoginManager {
    /**
     * Values of loginStep: login sets 4 on entry, loginWithStoredOpenId sets 1 when no openId is
     * stored, markLoginFailed sets 3, and a failed init or a logout resets to 0. isLoginInProgress
     * treats 1 to 3 as in progress.
     */
    private static final byte LOGIN_NONE = 0;
    private static final byte LOGIN_SPLASH = 1;
    private static final byte LOGIN_WECHAT = 2;
    private static final byte LOGIN_AUTH = 3;
    private static final byte LOGIN_HANDLE = 4;

    private static final String TAG = "aulp2";
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Static and shared by every caller; set only by the process lifecycle observer, true on start
     * and false on stop. It stays null until the first start event.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();
    /**
     * 是否有权限执行代码
     */
    private boolean permissionFlag;
    /**
     * 初始化状态监听器
     */
    private final List<StateListener> callbacks = new ArrayList<>();
    /**
     * 初始化状态
     */
    private Boolean initSuccess = null;
    /**
     * 下载监听回调
     */
    private DownloadCallback downloadCallback;
    /**
     * 登录步骤
     */
    private byte loginStep = 0;
    /**
     * 重试次数
     */
    private int retryCount = 0;
    /**
     * 设置信息
     */
    private ClientSettings settings;
    /**
     * SDK初始化成功后用于刷新数据
     */
    private Refreshable refreshable;

    private boolean resetFlag = false;

    /**
     * Built in init and passed to the ad SDK by startSdk or initSdk; both of those throw if it is
     * still null.
     */
    private InitCallback initCallback;
    /**
     * 存储应用Key的集合
     */
    private Set<String> appKeys = new HashSet<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * 判断应用当前是否处于前台
     */
    public static boolean isLoggedIn() {
        // A null value, meaning no lifecycle event has arrived yet, counts as false.
        Boolean isLogged = loginLiveData.getValue();
        if (isLogged != null && isLogged) {
            return true;
        }
        return false;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginLiveData;
    }

    private static boolean checkPrivacy(Context context) {
        return PrivacyActivity.isPrivacyAccepted(context);
    }

    private static String readUmengChannel(Context context) {
        String umengChannel;
        try {
            // If the manifest has no meta-data, appInfo.metaData is null and the resulting
            // exception makes this return null. A missing key yields the text "null" through
            // String.valueOf.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channelObj = appInfo.metaData.get("UMENG_CHANNEL");
            umengChannel = String.valueOf(channelObj);
        } catch (Exception e) {
            String errorMsg = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
        return umengChannel;
    }

    private static String resolveChannel(Context context) {
        String channel = readUmengChannel(context);
        // Only the channel "0" triggers the fallback; a null or any other value is returned
        // unchanged, and an empty Hume channel keeps the "0".
        if ("0".equals(channel)) {
            String hermesChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hermesChannel)) {
                channel = hermesChannel;
            }
        }
        return channel;
    }

    private static void setupWeChat(Context context) {
        AdService adService = AdSdk.getAdService();
        String defaultWechatId = LoginManager.getInstance().getWeChatAppId(context);
        String wechatId = defaultWechatId;
        // With no WeChat app id the listener is never registered, so mini-program launch requests
        // from the ad service go unhandled.
        if (!TextUtils.isEmpty(wechatId)) {
            adService.setPermissionListener((thirdOriginId, schemeUrl) -> {
                // Each request creates a new API object bound to the resolved app id and opens the
                // release build of the mini program at the given path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, wechatId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = thirdOriginId; // 填小程序原始id
                req.path = schemeUrl;            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            });
        }
    }

    private void saveNavigatorCodes(String primaryKey, String secondaryKey) {
        // Nothing is stored when no Navigator has been loaded yet. Callers pass the WeChat avatar
        // URL and nickname as the two keys, and status 1 is set with them.
        if (TaskManager.getInstance().getNavigator() != null) {
            TaskManager.getInstance().getNavigator().status = 1;
            TaskManager.getInstance().getNavigator().primaryKey = primaryKey;
            TaskManager.getInstance().getNavigator().secondaryKey = secondaryKey;
        }
    }

    // 判断是否需要自动登录，依据应用Key匹配结果来决定
    private void autoLoginIfNeeded(Context context) {
        // Example: if appKeys holds "a" and "b" and the current app key is "b", login runs with a
        // null openId; for "c" the stored-openId route runs, which may end in failure when nothing
        // is stored.
        boolean isFound = false;
        for (String key : appKeys) {
            if (key.equals(AdHelper.getAppKey())) {
                isFound = true;
                break;
            }
        }
        if (isFound) {
            login(context, null);
        } else {
            loginWithStoredOpenId(context);
        }
    }

    public byte getLoginStep() {
        return loginStep;
    }

    public void setLoginStep(byte loginStep) {
        this.loginStep = loginStep;
    }

    public void setDownloadCallback(final DownloadCallback downloadListener) {
        downloadCallback = downloadListener;
    }

    public void setRefreshable(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    private void reset() {
        // Clears per-run state before a new init. appKeys, settings and initCallback are not
        // touched, so keys added earlier survive.
        callbacks.clear();
        initSuccess = null;
        loginStep = LOGIN_NONE;
        retryCount = 0;
        permissionFlag = false;
        downloadCallback = null;
        refreshable = null;
    }

    public void notifyInitResult(boolean initFlag, String errorMsg) {
        // Stored before listeners run so a listener calling isInitialized sees the new result.
        // Each listener gets onWarning first, then onStateChanged; errorMsg is null on success.
        initSuccess = initFlag;
        for (StateListener callback : callbacks) {
            callback.onWarning(errorMsg);
            callback.onStateChanged(initFlag);
        }
        // Listeners stay registered after a failure so that a later retry reaches them; only
        // success empties the list.
        if (initFlag) {
            String clear = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    public void addCallback(StateListener listener) {
        // 已有初始化结果时立即回调，成功则无需再注册
        if (initSuccess != null) {
            listener.onStateChanged(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        // The same listener object is kept only once, so repeated calls do not cause repeated
        // notifications.
        if (!callbacks.contains(listener)) {
            String add = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(listener);
        }
    }

    /**
     * As addCallback, for a screen: the listener is dropped when the screen is destroyed, so a
     * later result never reaches a destroyed screen.
     */
    public void addCallback(LifecycleOwner owner, StateListener listener) {
        addCallback(listener);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                callbacks.remove(listener);
            }
        });
    }

    public void checkShareCode(final Context context) {
        // 检测用户是否已分享，且未绑定过分享码
        final Navigator shareInfo = TaskManager.getInstance().getNavigator();
        // Runs only when the debug flag is on, a Navigator exists, it needs binding and has no
        // bound share code yet. settings must have been set by init.
        if (settings.isDebugOn() && shareInfo != null && shareInfo.needBind && TextUtils.isEmpty(shareInfo.bindShareCode)) {
            final String shareCode = AppInfoUtil.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.newPost(UrlConfig.getBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                // The share code is stored only on success; a failed request
                                // leaves bindShareCode empty, so a later call tries again.
                                TaskManager.getInstance().getNavigator().bindShareCode = shareCode;
                            }
                        });
            }
        }
    }

    public void init(Application application, ClientSettings clientSettings) {
        // 初始化统计SDK
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        // 判断是否主进程，只有主进程才能初始化SDK
        if (!AppInfoUtil.isMainProcess(application)) {
            return;
        }
        if (clientSettings == null) {
            throw new IllegalArgumentException();
        }
        // Runs before the new settings are applied, so listeners and state from an earlier init
        // are dropped.
        reset();
        // 监听应用是否位于前台
        registerProcessObserver();
        // 配置填充
        settings = clientSettings;
        // An empty client id falls back to the app name string resource.
        if (TextUtils.isEmpty(clientSettings.getClientId())) {
            settings.setClientId(application.getString(AppResources.string.app_name));
        }
        settings.setDefaultClientId(resolveChannel(application));
        String appId = AppInfoUtil.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            settings.setEndpointUrl(appId);
        }
        String appMd5 = AppInfoUtil.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            settings.setSessionToken(appMd5);
        }
        initCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                // When a Refreshable is set, success only refreshes it and no login runs; the
                // WeChat setup below still happens.
                if (refreshable != null) {
                    refreshable.refresh();
                } else {
                    // Auto-login (key match or stored openId) is chosen only when tracking is
                    // enabled and the app is marked open or cookies are not allowed; in every
                    // other case login runs with a null openId.
                    if (settings.isTrackingEnabled() && (UserSession.getInstance().isAppOpen() || !settings.isCookiesAllowed())) {
                        autoLoginIfNeeded(application);
                    } else {
                        login(application, null);
                    }
                }
                setupWeChat(application);
            }

            @Override
            public void onInitFailed(String errorMsg) {
                // Resets the step so isLoginInProgress reports false after a failed init.
                loginStep = LOGIN_NONE;
                String failed = "onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // Records whether the privacy terms were already accepted; startSdk returns early when
        // this is true.
        permissionFlag = checkPrivacy(application);
    }

    /**
     * 监听应用前后台切换
     */
    private void registerProcessObserver() {
        // 监听前后台切换
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginLiveData.setValue(false);
            }
        });
    }

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    public void fetchUserInfo(Context context) {
        // The context is not used here. Failures are left to the callback's default handling, and
        // a null result keeps the current Navigator.
        HttpRequest.newGet(UrlConfig.getBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonCallback<Navigator>(Navigator.class) {
                    @Override
                    public void onSuccess(Navigator navigator) {
                        super.onSuccess(navigator);
                        if (navigator != null) {
                            TaskManager.getInstance().setNavigator(navigator);
                        }
                    }
                });
    }

    public void loginWithStoredOpenId(Context context) { //走微信登录流程
        // logout writes an empty string here, which is treated the same as no stored openId.
        String wxOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            loginStep = LOGIN_SPLASH;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, wxOpenId);
        }
    }

    public void login(final Context context, String openId) {
        // Set before the async report, so isLoginInProgress returns false while this request runs.
        loginStep = LOGIN_HANDLE;
        JSONObject extraParams = new JSONObject();
        // A null openId is passed on as is, which is how the auto-login and default routes call
        // this.
        AdSdk.getAdService().reportEvent(openId, extraParams, new AdService.DataCallback() {

            @Override
            public void onData(UserInfo userInfo, String userInfoStr) {
                // userApi is null when the JSON cannot be parsed, and then the user counts as not
                // bound.
                AnalyticsHelper.setDeviceProfile(false);
                // 尝试将服务端返回的JSON文本转换为对象
                ApiResponse<Navigator> userApi = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<Navigator>>() {
                }.getType());
                // 已绑定微信则直接标记登录，否则尝试绑定微信信息
                if (userApi != null && userApi.model != null && userApi.model.isBound()) {
                    LoginState.getInstance().setLoggedIn(true);
                } else {
                    // With tracking enabled an unbound user goes through bindWechatInfo, which
                    // sets the login state once its own request ends.
                    if (settings.isTrackingEnabled()) {
                        bindWechatInfo(context);
                    } else {
                        LoginState.getInstance().setLoggedIn(false);
                    }
                }
                if (userApi != null && userApi.model != null) {
                    TaskManager.getInstance().setNavigator(userApi.model);
                }
                // 获取用户信息
                fetchUserInfo(context);
                // 上报SDK信息
                notifySdkInfo();
                // 回调
                notifyInitResult(true, null);
            }

            @Override
            public void onFail(String errorMsg) {
                String log = "loginFailed:[errorMsg=" + errorMsg + "]";
                // loginStep stays at LOGIN_HANDLE after a failed login.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    public void addAppKeys(Set<String> appKeys) {
        this.appKeys.addAll(appKeys);
    }

    public boolean isLoginInProgress() {
        // LOGIN_NONE and LOGIN_HANDLE both return false.
        if (loginStep == LOGIN_SPLASH || loginStep == LOGIN_WECHAT || loginStep == LOGIN_AUTH) {
            return true;
        }
        return false;
    }

    public void markLoginFailed(String errorMsg) {
        // Step 3 makes isLoginInProgress return true even though the listeners are told of
        // failure.
        loginStep = LOGIN_AUTH;
        notifyInitResult(false, errorMsg);
    }

    public void clearWeChatCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void logout(final Context context, boolean isCloseAccount) {
        // Writes an empty string instead of removing the key; the cached WeChat details stay,
        // unlike clearWeChatCache.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (isCloseAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // The signed-in user and its token go, so no later request carries the old session.
        AdSdk.getAdService().logout();
        // Clearing the result makes new listeners wait for the next init instead of getting the
        // old success. Registered listeners are not removed.
        initSuccess = null;
        loginStep = LOGIN_NONE;
        retryCount = 0;
        // Returns the user to the splash screen, which starts the login flow again.
        SplashManager.launchSplash(context);
    }

    public void bindWechatInfo(final Context context) {
        //读取微信详细信息
        String wxInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        //读取微信绑定结果
        boolean wxBindResult = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        Navigator navigator = TaskManager.getInstance().getNavigator();
        // Already bound, either by a stored successful bind or by the Navigator, so no request is
        // sent.
        if (wxBindResult && !TextUtils.isEmpty(wxInfoDetail) && null != navigator && navigator.isBound()) {
            LoginState.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(wxInfoDetail)) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        // Malformed JSON leaves wxInfoObj null and ends in a logged-out state.
        JSONObject wxInfoObj = null;
        try {
            wxInfoObj = new JSONObject(wxInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == wxInfoObj) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        // Kept final so the callbacks can store them through saveNavigatorCodes after the request
        // ends.
        final String headImgUrl = wxInfoObj.optString("headimgurl");
        final String nickname = wxInfoObj.optString("nickname");
        // 绑定微信信息
        HttpRequest.newPost(UrlConfig.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", wxInfoObj.optString("openid"))
                .addParam("unionId", wxInfoObj.optString("unionid"))
                .addParam("nickname", wxInfoObj.optString("nickname"))
                .addParam("sex", wxInfoObj.optInt("sex"))
                .addParam("province", wxInfoObj.optString("province"))
                .addParam("city", wxInfoObj.optString("city"))
                .addParam("headImgUrl", wxInfoObj.optString("headimgurl"))
                .addParam("country", wxInfoObj.optString("country"))
                .addParam("language", wxInfoObj.optString("language"))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveNavigatorCodes(headImgUrl, nickname);
                        //登陆成功 获取用户信息
                        fetchUserInfo(context);
                        LoginState.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // This server message says the account is already bound, so it is handled
                        // as a success without retrying.
                        if ("该微信号已绑定，无需重复绑定".equals(error)) {
                            saveNavigatorCodes(headImgUrl, nickname);
                            LoginState.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Allows exactly one retry per run: the first failure calls this
                            // method again and the second shows the error. retryCount is reset
                            // only by reset() and logout.
                            if (retryCount == 0) {
                                retryCount++;
                                bindWechatInfo(context);
                            } else {
                                ToastUtils2.showShortToast(context, error);
                                LoginState.getInstance().setLoggedIn(false);
                            }
                        }
                        // Every failure is reported to statistics with the member id, including
                        // the already-bound case and the failure that triggers a retry.
                        String memberIdError = "memberId:" + AdHelper.getMemberId() + " error:" + error;
                        QfqStatistics.create("wechatLogin").params("login_state", memberIdError).send();
                    }
                });
    }

    private void notifySdkInfo() {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        // First updates the SDK info the service already holds, if any, with the current channel
        // and ad values.
        if (info != null) {
            info.setAppChannel(settings.resolveClientId());
            info.setTurn(AdHelper.getTurn2());
            info.setAdTurn(AdHelper.getAdTurn2());
            info.setAppOpen(UserSession.getInstance().isAppOpen());
            info.setMemberId(AdHelper.getMemberId());
            info.setCsjId(AdHelper.getCsjCode());
            info.setAdPopConfirm(AdHelper.isEnabled());
        }

        final QfqSdkInfo newInfo = new QfqSdkInfo();
        newInfo.setDebug(settings.isOfflineMode());
        newInfo.setAppId(settings.getEndpointUrl());
        newInfo.setAppName(settings.getClientId());
        newInfo.setAppChannel(settings.resolveClientId());
        newInfo.setTurn(AdHelper.getTurn2());
        newInfo.setAdTurn(AdHelper.getAdTurn2());
        newInfo.setAppOpen(UserSession.getInstance().isAppOpen());
        newInfo.setMemberId(AdHelper.getMemberId());
        newInfo.setCsjId(AdHelper.getCsjCode());
        newInfo.setLogEnabled(settings.isAdsEnabled());
        // These extras are written into the shared settings, so they stay for later readers of
        // getExtras.
        settings.putExtra("teenagerMode", settings.isConsentGiven());
        settings.putExtra("deviceId", AdHelper.getAppId());
        newInfo.setCustomConfig(settings.getExtras());
        newInfo.setQfqAdLoader(new AdLoaderImpl());
        newInfo.setQfqDataLoader(new DataLoaderImpl());
        newInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        newInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        newInfo.setAdPopConfirm(AdHelper.isEnabled());
        // The full info is handed to the common initializer and also saved as JSON in the default
        // MMKV store under "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(newInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(newInfo));
    }

    /**
     * 获取微信id
     */
    public String getWeChatAppId(final Context context) {
        //优先读取管理设置的微信id
        String weChatAppId = settings.getDeviceModel();
        // A value set in settings wins. Otherwise the navigation config's id is cached into
        // settings, even when it is empty. With no config the empty value is returned.
        if (!TextUtils.isEmpty(weChatAppId)) {
            return weChatAppId;
        } else {
            AppConfig navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (null != navigationConfig) {
                weChatAppId = navigationConfig.getWeChatAppID();
                settings.setDeviceModel(weChatAppId);
                return weChatAppId;
            }
        }
        return weChatAppId;
    }

    public ClientSettings getSettings() {
        return settings;
    }

    public void startSdk(Context context) {
        // 判断是否主进程，只有主进程才能初始化SDK
        if (!AppInfoUtil.isMainProcess(context)) {
            return;
        }
        // Returns at once when privacy was accepted at init or when an earlier call got through;
        // only the first call after that sets the callback.
        if (permissionFlag) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (UserSession.getInstance().isLocked()) {
            return;
        }
        // Set before the SDK callback is installed so repeated calls cannot install it twice.
        permissionFlag = true;
        initSuccess = null;
        AdSdk.setInitCallback(initCallback);
    }

    public void initSdk(Application application) {
        // 判断是否主进程，只有主进程才能初始化SDK
        if (!AppInfoUtil.isMainProcess(application)) {
            return;
        }
        // A stored success makes this a no-op; a failed or missing result allows a new attempt.
        if (isInitialized()) {
            return;
        }
        // Privacy is checked again here so acceptance given after init is picked up.
        permissionFlag = checkPrivacy(application);
        String initSdk = "initSdk permissionFlag:" + permissionFlag;
        if (!permissionFlag) {
            return;
        }
        if (settings == null || initCallback == null) {
            throw new IllegalArgumentException();
        }
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        AdConfig config = builder.setDeviceId(settings.getEndpointUrl())
                .setUserId(settings.getClientId())
                .setChannel(settings.resolveClientId())
                .setExtra("5.4.1")
                .setAppId(application.getPackageName())
                .setAppName(settings.getSessionToken())
                .setDebug(settings.isOfflineMode())
                .setPersonalized(settings.isPushEnabled())
                .setKeywords(new HashSet<String>() {{
                    add("20002");
                }}).build();
        // Cleared before starting so callers see no result until the new callback reports one.
        initSuccess = null;
        AdSdk.initWithConfig(application, config, initCallback);
    }

    /**
     * 是否初始化成功
     */
    public boolean isInitialized() {
        // Null, meaning no result yet, and false both give false.
        return initSuccess != null && initSuccess;
    }
}
