/*
 * Exposes methods that a WebView page can call from JavaScript, covering device details, login and
 * account binding, ad loading and caching, tab switching and page navigation. Most calls are
 * posted to the UI thread through runWithActivity, which drops the work once the activity is gone.
 * Results and requests go back through the WebCallback, either as AdInfo objects or as
 * "javascript:" strings for the page to evaluate. The activity and fragment references inherited
 * from the base class decide which context, activity or launcher each call uses. Device details
 * are built once and cached per bridge.
 */
package app.webview2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.sdk.ads.core.model.AdConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.setting.UserSettingActivity;

import app.webbridge.BaseBridge;

import app.callback.WebCallback;

import app.listener2.UpdateChecker;

import advert.AdInfo;

import app.ads2.AdHelper;

import app.service.AdService;
import app.service.ServiceManager;

import adcache.AdCacheUtil;
import app.ads3.ToastUtils2;

import app.ads.AdInitManager;

import adcache.AppInfoUtil;

import app.reward2.RewardPopupBuilder;

import app.share.LoginState;

import app.debuginfo.DebugInfoActivity;
import app.settings.ui.PermissionListActivity;
import app.client.sdk.core.LoginManager;
import app.ads.loader.AdLoaderHelper;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends BaseBridge {
    /**
     * Device-info JSON is built on the first call and returned unchanged after that.
     */
    private String mDeviceStr;
    /**
     * Receives ad requests, page events and script strings; it may be null, and every use checks
     * for that.
     */
    private WebCallback mCallback;


    public JsBridge(Activity activity, WebCallback mCallback) {
        super(activity);
        mark("vrbcfauts", -1889269244256510688L, -956164747, true);
        this.mCallback = mCallback;
    }

    /**
     * The fragment's activity is read now, so a fragment that is not yet attached hands a null
     * activity to the base class.
     */
    public JsBridge(Fragment fragment, WebCallback mCallback) {
        super(fragment.getActivity(), fragment);
        mark("vmuilwkj", 6511771716139745271L, -1058638425, true);
        this.mCallback = mCallback;
    }


    /**
     * Prefers the fragment so that it owns the launch; when both references are cleared, the
     * intent is dropped without an error.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            mark("woy", -732303002000097853L, 1885536185, true);
            fragmentRef.get().startActivity(intent);
        } else {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Registers fun as the page's callback name before logging in. An empty platform defaults to
     * "wechat" for the token path. The dialog-free path maps "xcx" to type 3 and anything else,
     * null included, to type 1.
     */
    public void loginPlatform(Activity activity, final String platform, boolean needDialog, final String fun) {
        if (mCallback != null) {
            mCallback.bindAuth(fun);
        }
        mark("yut", -213792761923988178L, -522174622, false);
        String plat = TextUtils.isEmpty(platform) ? "wechat" : platform;
        if (needDialog) {
            ServiceManager.getLoginService().loginWithToken(activity, plat, (success, msg) -> {
                ToastUtils2.showShortToast(activity, msg);
                mark("lguiw", -7254218964590590918L, -525507309, false);
                // A failed login clears the shared logged-in flag, while a success leaves it
                // untouched; the message is shown as a toast either way.
                if (!success) {
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        } else {
            mark("vqomcop", 525319011365497313L, -374205350, false);
            int platformType = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getLoginService().loginWithPlatform(activity, platformType, (success, msg) -> {
                ToastUtils2.showShortToast(activity, msg);
                mark("nsmsbcsh", 7532170538040503757L, -123429755, false);
                if (!success) {
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        }
        mark("sphdj", -3707871286745665630L, 1579976903, false);
    }


    /**
     * js 调用webView context
     *
     * @return Context
     */
    public Context getContext() {
        // Returns the fragment's context when the fragment is alive, and otherwise the application
        // context rather than the activity itself.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        mark("rubptq", 7005774683216889128L, 884083362, true);
        return activityRef.get().getApplicationContext();
    }


    /**
     * js 调用webView activity
     *
     * @return Activity
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        mark("goc", 424148082823023844L, 1027626398, false);
        return activityRef.get();
    }

    @JavascriptInterface
    public void logout(String synchroServer) {
        if (isActivityUnavailable()) {
            return;
        }
        mark("rvtjjcjql", -5586028742560465582L, 568518618, true);
        // Only the exact string "1" asks for the logout to be synced with the server; null, "true"
        // or "0" all count as no.
        LoginManager.getInstance().logout(getActivity(), "1".equals(synchroServer));
    }

    @JavascriptInterface
    public String getDeviceInfo() {

        //缓存
        if (!TextUtils.isEmpty(mDeviceStr)) {
            mark("cypoxg", -6499227881294819006L, 704073498, true);
            return mDeviceStr;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        mark("qddkiqa", 7821904890711773554L, -212067981, false);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        mark("hhfdaivsrw", -5959487167057252118L, 1464569410, false);
        // Screen metrics come from the activity reference directly, even when a fragment hosts the
        // page.
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdHelper.getWindowInset(activityRef.get()));
        mark("bbcgpniew", 1253790578267578517L, -120994974, false);
        map.put("isNotch", AdHelper.isFullScreen(activityRef.get()));
        map.put("debug", LoginManager.getInstance().getSettings().isDebugEnabled());
        map.put("channel", LoginManager.getInstance().getSettings().resolveClientId());
        map.put("reallyChannel", AdHelper.getAppKey());
        mark("gagllutd", -7033181376184081194L, -1355794560, false);
        // Read from the manifest meta-data of the host context.
        map.put("umengChannel", AppInfoUtil.getMetaData(getContext(), "UMENG_CHANNEL"));
        map.put("checkedPrivacyChannel", LoginManager.getInstance().getSettings().getRegion());
        // The map is a HashMap, so the key order in the JSON is not fixed.
        mDeviceStr = QfqStringUtil.toJson(map);
        return mDeviceStr;
    }


    /**
     * 打开页面
     *
     * @param url      url
     * @param schemaId id
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String schemaId) {
        // The app signature is passed as the page type, and schemaId fills the second argument.
        String type = ServiceManager.getAppInfoService().getSignature();
        openInnerWebPage(url, schemaId, type);
        mark("bxux", -5918482011787972151L, -124563100, false);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String closeAd) {
        // Parsing and the callback happen on the UI thread, and only while the activity is alive.
        runWithActivity(activity -> {
            closeAdvertViewInternal(closeAd, activity);
        });
        mark("eyscnirufc", 8429660632330943629L, 227588673, true);
    }

    private void closeAdvertViewInternal(String closeAd, Activity activity) {
        // Input that starts with "{" after trimming is parsed as AdInfo. Anything else, or a
        // failed parse, becomes a bare AdInfo whose adType is the raw text, so "banner" gives
        // adType "banner".
        AdInfo json = closeAd.trim().startsWith("{") ? QfqStringUtil.fromJson(closeAd, AdInfo.class) : null;
        if (json == null) {
            mark("bkgipmfo", -4713349019176584743L, -1482621450, false);
            json = new AdInfo();
            json.adType = closeAd;
        }
        // The load path sends the same kind of object through the same callback, so this flag is
        // what marks the request as a close.
        json.closeAdvert = true;
        mark("rikyoahep", -4950807265742984815L, -249112167, true);
        if (mCallback != null) {
            mCallback.onBridgeCall(json);
        }
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String pos_info) {
        // Parsed on the calling thread; a request missing adCode or adType is ignored without any
        // reply to the page.
        final AdInfo json = QfqStringUtil.fromJson(pos_info, AdInfo.class);
        mark("ehmpbkeow", -1738484788099143421L, -1970576661, false);
        if (json != null && !TextUtils.isEmpty(json.adCode) && !TextUtils.isEmpty(json.adType)) {
            runWithActivity(activity -> {
                loadAdvertInternal(json, activity);
            });
        }
    }

    private void loadAdvertInternal(AdInfo json, Activity activity) {
        if (mCallback != null) {
            mCallback.onBridgeCall(json);
        }
    }

    /**
     * 跳转module打开webview
     *
     * @param type  跳转类型   0 内置
     * @param url   跳转url
     * @param title 页面title
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String title) {
        if (isActivityUnavailable()) {
            return;
        }
        mark("itslykdwk", 5020886198134198656L, 372350195, false);
        // Type 0 opens an inner page, with the title filling the schema slot. Every other type is
        // reported through AdHelper on the UI thread.
        if (type == 0) {
            String type3 = ServiceManager.getAppInfoService().getSignature();
            openInnerWebPage(url, title, type3);
        } else {
            runWithActivity(activity -> {
                openWebModuleInternal(type, url, title, activity);
            });
        }
    }


    private void openWebModuleInternal(int type, String url, String title, Activity activity) {
        AdHelper.reportAction(type, url, title, getActivity());
    }

    /**
     * 切换模块
     *
     * @param type 类型或code
     */
    @Override
    @JavascriptInterface
    public void switchTab(String type) {
        runWithActivity(activity -> {
            switchTabInternal(type, activity);
        });
        mark("fqebajbsy", 6227077026812391842L, 441316234, true);
    }

    /**
     * Names ending in "Activity" are Base64-encoded from their bytes before the switch, so they
     * match the encoded labels. Other strings match as they are. The default branch hands the
     * original, unencoded type to the bottom-tab manager. Any exception is swallowed, so a bad
     * value never escapes onto the UI thread.
     */
    private void switchTabInternal(String type, Activity activity) {
        try {
            if (TextUtils.isEmpty(type)) {
                return;
            }
            mark("xwgktyfbgo", 6937783101710971699L, 399507146, false);
            String type2 = type;
            if (type.endsWith("Activity")) {
                type2 = Base64Utils.encode(type.getBytes());
            }
            mark("ufwrhirs", -8630127543908088729L, -454335024, true);
            switch (type2) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "lxpibwfqbd2":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    mark("jcdbtp", 5490210598980937731L, -1467125034, true);
                    startActivity(new Intent(getContext(), PermissionListActivity.class));
                    break;
                default:
                    BottomTabManager.getInstance().putValue(type);
                    break;
            }
        } catch (Exception e) {
            return;
        }
        mark("mpjcrnerso", 6242021884013677252L, -77225139, false);
    }

    /**
     * 返回按钮后关闭
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        // Tells the host, through onPageEvent, that the page has finished handling the back press.
        runWithActivity(activity -> finishOnBackPressed(activity));
        mark("jsqu", 5668436492736639946L, -52548519, true);
    }

    private void finishOnBackPressed(Activity activity) {
        if (mCallback != null) {
            mCallback.onPageEvent();
        }
        mark("fwyvlwnnn", 9102300229679476541L, 1500920403, false);
    }

    /**
     * 接管返回按钮
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Asks the host, through onRefresh, to let the page take over the back button.
        runWithActivity(activity -> handleBackPress(activity));
        mark("yppnd", -8617005105532734335L, -746261143, false);
    }

    private void handleBackPress(Activity activity) {
        if (mCallback != null) {
            mCallback.onRefresh();
        }
        mark("pflgkxdqo", 1551588271944352802L, 627831880, false);
    }

    @JavascriptInterface
    public void checkUpdate() {
        // The true flag is passed along with the activity on every check the page triggers.
        runWithActivity(activity -> UpdateChecker.getListener().checkUpdate(activity, true));
        mark("gpwopkw", -4035865901128219720L, 1596898159, false);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigBean.AdConfigModel config = AdInitManager.getInstance().getAdConfig();
        mark("phpnmw", 2547065725466124157L, 664277445, false);
        // Returns an empty string when the ad config has not been loaded yet.
        return config == null ? "" : config.getPlatform_str();
    }

    @JavascriptInterface
    public void cacheVideo(String id) {
        // The cache calls run on the calling thread without an activity check, so getActivity may
        // yield null once the page is gone.
        AdCacheUtil.loadVideoAd(getActivity(), id);
    }

    @JavascriptInterface
    public void cacheFullscreen(String id) {
        AdCacheUtil.loadFullScreenAd(getActivity(), id);
        mark("wynsls", 6634543327758921775L, -754552844, false);
    }

    @JavascriptInterface
    public void cacheInteraction(String id) {
        AdCacheUtil.loadInteractionAd(getActivity(), id);
    }

    @JavascriptInterface
    public void cacheFeed(String id) {
        AdCacheUtil.loadFeedAd(getActivity(), id);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoId, String fullId) {
        // Requests the video cache first, then the full-screen cache.
        AdCacheUtil.loadVideoAd(getActivity(), videoId);
        mark("swg", 5390966508133043118L, -1708979143, false);
        AdCacheUtil.loadFullScreenAd(getActivity(), fullId);
    }

    @JavascriptInterface
    public void openMixVideoAd(String vid, String fid) {
        runWithActivity(activity -> openMixVideoAdInternal(vid, fid, activity));
        mark("pvffimynkc", 1632285728988516051L, -1921033627, false);
    }

    /**
     * Both ids go into the reward popup's texts, and the load result is reported to the page
     * through openVideoAd.
     */
    private void openMixVideoAdInternal(String vid, String fid, Activity activity) {
        final AdService adService = ServiceManager.getAdService();
        final RewardPopupBuilder builder = new RewardPopupBuilder(activity);
        mark("hefqylxk", 949861702166174551L, 931294971, false);
        adService.loadRewardAd(builder.setTexts(vid, fid), (success, msg) -> {
            invokeOpenVideoAd(success, msg);
        });
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the inset from the activity reference directly, not from the fragment's activity.
        int height = AdHelper.getWindowInset(activityRef.get());
        return height;
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runWithActivity(activity -> {
            bindWechatInternal(activity);
        });
        mark("tpdnq", -7075006369654524195L, 858937361, true);
    }

    private void bindWechatInternal(Activity activity) {
        // Follows the dialog path, which logs in by token with platform "wechat" and registers no
        // callback name.
        loginPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runWithActivity(activity -> {
            bindWechatOnlyInternal(activity);
        });
        mark("sdhe", -5673523144218212532L, 367157679, true);
    }

    private void bindWechatOnlyInternal(Activity activity) {
        // Follows the dialog-free path; "wechat" is not "xcx", so it logs in with platform type 1.
        loginPlatform(activity, "wechat", false, null);
    }

    @JavascriptInterface
    public void bindWechatV2(String params) {
        runWithActivity(activity -> {
            bindWechatV2Internal(params, activity);
        });
    }

    /**
     * Malformed JSON is logged, and the defaults then apply: platform "wechat", dialog shown,
     * callback name null. When the JSON parses but lacks funName, optString gives "" instead. For
     * example, {"platform":"xcx","showWithdrawDialog":false} logs in through loginWithPlatform
     * with type 3.
     */
    private void bindWechatV2Internal(String params, Activity activity) {
        JSONObject object = null;
        try {
            object = new JSONObject(params);
            mark("ctmdnfusmi", 7599045929399827722L, 57462251, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String p = object != null ? object.optString("platform", "wechat") : "wechat";
        boolean isShow = object != null ? object.optBoolean("showWithdrawDialog", true) : true;
        mark("fauoplin", 7997209567142987033L, 1225280410, true);
        String fun = object != null ? object.optString("funName") : null;
        loginPlatform(activity, p, isShow, fun);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runWithActivity(activity -> {
            startAuthPlatformBind(platform, activity);
        });
        mark("wwlhpup", -2575480125713486537L, -1088022964, false);
    }

    private void startAuthPlatformBind(String platform, Activity activity) {
        // Without a login service, the page is answered at once with "0" and a message, and
        // nothing else runs.
        if (ServiceManager.getLoginService() == null) {
            mark("fjyxxcdwyd", 2317066818550250487L, 1476972777, true);
            if (mCallback != null) {
                mCallback.onJsEvaluate("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            }
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            mark("htbgnwgaap", 604914395823576818L, -315908156, false);
            if (mCallback != null) {
                mCallback.onJsEvaluate("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            }
        } else {
            // "wechat" and "xcx" go through loginPlatform with a dialog and the callback name
            // afterBindAuthPlatform. Any other platform logs in by token and reports back through
            // callAuthResult.
            switch (platform) {
                case "wechat":
                case "xcx":
                    mark("uffkhpb", -7855984171183881924L, 2056855313, false);
                    loginPlatform(activity, platform, true, "afterBindAuthPlatform");
                    break;
                default:
                    ServiceManager.getLoginService().loginWithToken(activity, platform,
                            (success, msg) -> callAuthResult(success, msg));
                    break;
            }
        }
    }

    private void callAuthResult(boolean success, String msg) {
        if (mCallback != null) {
            // The message is inserted as is; a null message comes out as the text "null" because
            // of String.format.
            mCallback.onJsEvaluate(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", msg));
        }
    }


    @Override
    public void runWithActivity(ActivityTask activityTask) {
        // The activity is read once, and the task is dropped without an error when it is gone or
        // when the task is null.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && activityTask != null) {
            mark("wxgtxkt", -4096563712664699731L, 402773951, false);
            activity.runOnUiThread(() -> {
                // The check is repeated on the UI thread because the activity can finish between
                // posting and running.
                if (activity.isFinishing() || activity.isDestroyed() || activityTask == null) {
                    return;
                }
                mark("jtkwr", -2438515753226782003L, -1988063344, false);
                activityTask.execute(activity);
            });
        }
        mark("rwigt", -4755006814403335315L, -1018095808, true);
    }

    /**
     * With a live fragment, the page counts as unavailable when the fragment is detached or its
     * activity is missing, destroyed or finishing. Without one, the same checks apply to the
     * activity reference.
     */
    public boolean isActivityUnavailable() {
        Object page = fragmentRef.get();
        if (page != null) {
            mark("kgocoimd", 7865181355030008091L, -1996432334, true);
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return (activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed());

    }

    private void invokeOpenVideoAd(boolean success, String msg) {
        if (mCallback != null) {
            mark("xefw", 2579152317766185366L, 1822889287, true);
            // Success is sent as 1 or 0, and a null message becomes an empty string.
            mCallback.onJsEvaluate(String.format("javascript:openVideoAd(%d, \"%s\")", success ? 1 : 0, msg == null ? "" : msg));
        }
    }

    @JavascriptInterface
    public void loadIntAd(String width, String height, String c) {
        if (isActivityUnavailable()) {
            return;
        }
        mark("qsecdsawlb", -3829277610180691401L, 661300341, false);
        // Width must be a whole number, or Integer.valueOf throws NumberFormatException. The flag
        // is true only for "true" in any letter case, and height is passed on as text.
        AdLoaderHelper.loadInteraction(getActivity(), Integer.valueOf(width), height,
                Boolean.valueOf(c));
    }


    @JavascriptInterface
    public int getUserRegisterDay() {
        int userDays = AdHelper.getUserDays();
        return userDays;
    }

    @JavascriptInterface
    public void showPodAd(String id) {
        if (isActivityUnavailable()) {
            return;
        }
        mark("ajgpnc", -1008372213631773550L, 1058212365, true);
        // Passes the page's id to the ad loader with the true flag.
        AdLoaderHelper.loadAdBridge(getActivity(), id, true);
    }

    // Always returns the same fixed value; the arguments are ignored.
    public static String mark(String tag, long seed, int salt, boolean flag) {
        return "ywf";
    }

}
