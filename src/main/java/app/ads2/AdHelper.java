/*
 * Static getters over AdInitManager's user, channel and ad config, plus helpers that open the ad
 * and web screens. Config getters read the config fresh on each call and return 0, "" or false
 * while it has not arrived. The screen helpers build intents with fixed extra keys and start them
 * from the given activity. showRewardVideoAd chains a rewarded video to a download: the apk is
 * queued only after the loader reports success.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import ads.AdSdk;
import app.ads.loader.AdLoaderHelper;
import app.ads3.DownloadUtils;
import app.ads.AdInitManager;
import app.sdk.ads.core.model.AdConfigBean;
import com.sdk.core.module.popup.WebPageActivity;

/**
 * Static facade over the ad SDK state held by AdInitManager (user, ad config, app info) plus the
 * screen and page helpers the ad pages use.
 */
public class AdHelper {

    /**
     * Read on every call instead of cached, so values follow a config that arrives or changes
     * later.
     */
    private static AdConfigBean.AdConfigModel config() {
        return AdInitManager.getInstance().getAdConfig();
    }

    /** Pre-loads the web core the SDK pages use; runs once the user has agreed. */
    public static void init(Application application) {
        AdSdk.init(application);
    }

    /** Starts the ad platforms: with no ad config yet the config chain runs first. */
    public static void initAds(Application application) {
        // Passes no callback, so the start's outcome is not observed here.
        AdInitManager.getInstance().addCallbackAndStart(null);
    }

    public static String getMemberId() {
        // Null ids become "" so they can be put into reports and requests as they are.
        String id = AdInitManager.getInstance().getUserId();
        return id == null ? "" : id;
    }

    public static String getAdToken() {
        String token = AdInitManager.getInstance().getToken2();
        return token == null ? "" : token;
    }

    /**
     * Unlike the member id and token, a null secret is passed through.
     */
    public static String getAppSecret() {
        return AdInitManager.getInstance().getSecret();
    }

    public static String getVersionName() {
        return AdInitManager.getInstance().getVersionName();
    }

    /** The channel the ad SDK works under (the config's, else the one the app started with). */
    public static String getAppKey() {
        return AdInitManager.getInstance().getChannel();
    }

    /** The app id the ad SDK was started with. */
    public static String getChannel() {
        return AdInitManager.getInstance().getFallbackAppId();
    }

    public static String getAppId() {
        return AdInitManager.getInstance().getDeviceId();
    }

    /**
     * 0 until the ad config has loaded.
     */
    public static int getTurn() {
        return config() == null ? 0 : config().getTurn();
    }

    /**
     * The same value as getTurn.
     */
    public static int getTurn2() {
        return getTurn();
    }

    public static int getAdTurn() {
        return config() == null ? 0 : config().getAdTurn();
    }

    public static int getAdTurn2() {
        return getAdTurn();
    }

    /** Videos of the ad type (4 reward, 5 full-screen) watched so far, as the server's "tadc". */
    public static int resolvePlatform(int adType) {
        return app.ads3.AdPlacementLoader.getVideoCount(adType);
    }

    public static int getUserDays() {
        return config() == null ? 0 : config().getDay();
    }

    /** Whether ad downloads ask for confirmation first. */
    public static boolean isEnabled() {
        // Any non-zero adPopConfirm counts: 0 gives false, while 1 or 2 give true; no config gives
        // false.
        return config() != null && config().getAdPopConfirm() != 0;
    }

    /** The key of the CSJ platform in the ad config. */
    public static String getCsjCode() {
        if (config() == null || config().getPlatform() == null) {
            return "";
        }
        // The first platform whose channel is "csj" supplies the key; equals on the literal copes
        // with a null channel, and no match gives "".
        for (AdConfigBean.PlatformBean platform : config().getPlatform()) {
            if ("csj".equals(platform.getChannel())) {
                return platform.getAppKey();
            }
        }
        return "";
    }

    public static String getCachedAdInfo() {
        return AdInitManager.getInstance().getConfigJson();
    }

    /**
     * UTF-8 bytes in Base64 with NO_WRAP, so long values have no line breaks; for example "ab"
     * becomes "YWI=", and null becomes "".
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The common report fields (member, channel, turns) plus the given source, as JSON text. */
    public static String buildReportJson(String source) {
        JSONObject json = new JSONObject();
        // The fields are put in order; a put that fails leaves the fields before it in the JSON
        // that is still returned.
        try {
            json.put("memberId", getMemberId());
            json.put("channel", getAppKey());
            json.put("turn", getTurn());
            json.put("adTurn", getAdTurn());
            json.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system's status bar dimension; 0 when the platform has none.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** True when the screen has a cutout (notch) at the top. */
    public static boolean isFullScreen(Activity activity) {
        return getWindowInset(activity) > 0;
    }

    /** The height of the top display cutout, 0 when there is none. */
    public static int getWindowInset(Activity activity) {
        // Display cutouts are available only from API 28; earlier versions report 0.
        if (activity == null || Build.VERSION.SDK_INT < 28) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        // Root insets are null until the decor view is attached, so calling this before the window
        // shows gives 0.
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        // Only the top safe inset counts; for example a notch 80 px tall gives 80, and a cutout
        // only on a side gives 0.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    public static boolean isPackageInstalled(Context context, String packageName, String extra) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // The package counts as installed when the package manager can return its info.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a web page in the in-app web page: type 0 with the given page config, type 1 (the
     * app's help pages, no config) as the page alone.
     */
    public static void reportAction(int type, String url, String pageConfig, Activity activity) {
        // A null activity or an empty url starts nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebPageActivity.class);
        // The page reads the url and the page config under these extra keys.
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        activity.startActivity(intent);
    }

    public static void openWebModule(Activity activity, String url, String title, String clickId) {
        // Opens the page with an empty JSON config plus the title.
        openAdPage(activity, url, title, clickId, "{}");
    }

    public static void openAdPage(Activity activity, String url, String title, String clickId, String pageConfig) {
        JSONObject config;
        try {
            // An empty config counts as "{}"; for pageConfig {"a":1} and title "Help" the page
            // gets {"a":1,"title":"Help"}.
            config = new JSONObject(TextUtils.isEmpty(pageConfig) ? "{}" : pageConfig);
            if (!TextUtils.isEmpty(title)) {
                config.put("title", title);
            }
        } catch (JSONException e) {
            // Invalid config JSON is replaced by an empty object, so the title is dropped too.
            config = new JSONObject();
        }
        reportAction(0, url, config.toString(), activity);
    }

    /** A popup dialog handler (the ad layer's popup windows). */
    public static ads.DialogAd createBelraRex() {
        return new app.reward.ShareDialogController();
    }

    /** The "watch a video" pre-dialog loader. */
    public static ads.AdLoader createUpdateChecker() {
        return new app.reward.RewardAdController();
    }

    /** Passes a popup button's code to whatever listens under that code. */
    public static void dispatchCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            // The code is sent as both the event name and its payload; empty codes send nothing.
            belrarex.NotificationManager2.getInstance().sendEvent(code, code);
        }
    }

    /** A content-module event, tracked with its type, key, value and (optional) code. */
    public static void submitReport(String eventCode, String eventName, String eventType, String eventKey, String eventValue) {
        JSONObject properties = new JSONObject();
        try {
            // eventCode is added only when non-empty; for the other keys, a null value leaves the
            // key out of the object.
            if (!TextUtils.isEmpty(eventCode)) {
                properties.put("eventCode", eventCode);
            }
            properties.put("eventType", eventType);
            properties.put("eventKey", eventKey);
            properties.put("eventValue", eventValue);
        } catch (JSONException e) {
        }
        // The event is tracked even if building the properties failed partway.
        AnalyticsHelper.track(eventName, properties);
    }

    /** Opens the interstitial ad screen for the code. */
    public static void openAdActivity(Activity activity, int type, String code) {
        // The screen reads the ad type and placement code from these extras.
        Intent intent = new Intent(activity, app.sdk.core.feature.popup.dialog.InteractionAdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    /**
     * Opens the pop window described by the JSON content. Its source url is the key, so the pop
     * window reports its results under md5(key), where the requesting dialog listens.
     */
    public static void sendAdRequest(int adType, String key, Activity activity, String content) {
        try {
            com.adsdk.lib.core.model.bean.TaskDialogInfo info = new com.adsdk.lib.core.model.bean.TaskDialogInfo();
            // Malformed content throws JSONException, which is caught below, so no window opens
            // and the caller is not told.
            info.jsonToObject(new JSONObject(content));
            // Set after parsing, so the key replaces any url the content carried, and results are
            // reported under it.
            info.fromUrl = key;
            info.adType = adType;
            Intent intent = new Intent(activity, velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopWindowActivity.class);
            intent.putExtra("ext_popwindow_model", info);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Told how a rewarded download offer ended: 1 accepted (download started), -1 not. */
    public interface StatusCallback {
        void onStatus(int status);
    }

    /**
     * Offers an app through a rewarded video; once the video is watched the app's apk is
     * downloaded.
     */
    public static void showRewardVideoAd(Activity activity, request.AdRequest request, StatusCallback callback) {
        // Uses the "download_reward" placement; the loader's data string is not used here.
        AdLoaderHelper.loadRewardedVideoByCode(activity, "download_reward", (success, data) -> {
            // Success alone is not enough: a missing request or an empty file address also gives
            // -1.
            if (success && request != null && !TextUtils.isEmpty(request.fileAddress)) {
                // The application context is used so the download is not tied to the activity that
                // showed the video.
                DownloadUtils.enqueueDownload(activity.getApplicationContext(), request.fileAddress);
                // 1 is reported right after the download is queued, not when it finishes; a null
                // callback means nothing is reported.
                if (callback != null) callback.onStatus(1);
            } else if (callback != null) {
                callback.onStatus(-1);
            }
        });
    }
}
