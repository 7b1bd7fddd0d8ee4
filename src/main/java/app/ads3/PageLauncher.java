/*
 * Carries out the page, popup and download requests of the ad layer and the web bridges by passing
 * them on to the page navigator, the ad helpers, the notification bus and the SDK provider. The
 * confirm flag is read from the default MMKV store, and popup keys are MD5 hashes built with
 * RequestSigner. A popup is closed by posting "close" on a notification name made from the MD5 of
 * its key.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import adcache.ApkInstallUtil;
import adcache.PageNavigator;
import ads.AdSdk;
import app.ads.AdInitManager;
import app.ads2.ApiResponses;
import app.ads5.AdHelper;
import belrarex.NotificationManager2;

/**
 * The page and popup actions the ad layer and the web bridges ask for: web pages, popups and
 * dialogs, app downloads, and the server's "confirm before ads" flag.
 */
public class PageLauncher {

    /**
     * The server's adPopConfirm flag, stored by the ad config fetch as "dd": 0 when ads must be
     * confirmed first (adPopConfirm above 0), 1 otherwise.
     */
    public static boolean isAdPopConfirm() {
        // The default of 1 means that a missing value reads as no confirmation needed.
        return MMKV.defaultMMKV().decodeInt("dd", 1) == 0;
    }

    /**
     * Opens the app when it is installed, otherwise downloads its package.
     */
    public static void downloadApp(Activity activity, String url, String appName, String packageName, String iconUrl) {
        if (activity == null) {
            return;
        }
        // An installed app is launched instead of downloaded; an empty package name skips this
        // check, and an app without a launch intent falls through to the download.
        if (!TextUtils.isEmpty(packageName) && ApkInstallUtil.isPackageInstalled(activity, packageName)) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                activity.startActivity(intent);
                return;
            }
        }
        DownloadUtils.enqueueDownload(activity, url);
    }

    public static boolean isAppInstalled(Context context, String packageName, String callback) {
        return ApkInstallUtil.isPackageInstalled(context, packageName);
    }

    /**
     * Closes the popup window opened under this key.
     */
    public static void closeDialog(String key) {
        closeNotificationPopup(key);
    }

    public static void closeNotificationPopup(String key) {
        // Because the key is hashed, any key string gives a notification name of fixed length.
        NotificationManager2.getInstance().postNotification("notification_popwindow_finish" + RequestSigner.md5Hex(key), "close");
    }

    public static void openDialogWithType(int type, String content, Activity activity, String key) {
        app.ads2.AdHelper.sendAdRequest(type, key, activity, content);
    }

    public static void openWebModuleWithType(int type, String url, String params, Activity activity) {
        PageNavigator.launchPage(activity, type, url, params);
    }

    public static void openPopWindow(Activity activity, String json) {
        AdSdk.getFactoryProvider().openPopWindow(activity, json, new ApiResponses.ErrorListener() {
            @Override
            public void onResult(String msg, String url) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Signs a message the way request bodies are signed: MD5 over the message and the app secret.
     */
    public static String getPopupKey(String message) {
        String secret = AdInitManager.getInstance().getSecret();
        // A null message and a null secret both count as empty, so getPopupKey(null) hashes the
        // secret alone.
        return RequestSigner.md5Hex((message == null ? "" : message) + (secret == null ? "" : secret));
    }

    public static void openDefaultWebPage(Activity activity, String url, String title, String style) {
        AdHelper.openWebModule(activity, url, buildPageConfig(title, style), null);
    }

    public static void openAltWebPage(Activity activity, String url, String title, String style) {
        // This opens the same web module with the same config as openDefaultWebPage.
        AdHelper.openWebModule(activity, url, buildPageConfig(title, style), null);
    }

    public static void openPageById(Activity activity, String target) {
        PageNavigator.openPage(activity, target);
    }

    /**
     * The action id is a page type; the page itself comes from the page base url.
     */
    public static void handleAction(Activity activity, String intId) {
        try {
            // A non-numeric id such as "abc" is caught and nothing opens; "3" launches page type 3
            // and passes "3" as its url argument.
            PageNavigator.launchPage(activity, Integer.parseInt(intId), intId, null);
        } catch (NumberFormatException e) {
        }
    }

    public static String getToken() {
        return AdInitManager.getInstance().getToken2();
    }

    public static String getUserId() {
        return AdInitManager.getInstance().getUserId();
    }

    /**
     * The style is a JSON page config; a title given separately is added to it.
     */
    private static String buildPageConfig(String title, String style) {
        // A malformed style is replaced by an empty object instead of failing, so style "{bad"
        // with title "Home" gives {"title":"Home"}.
        org.json.JSONObject config;
        try {
            config = TextUtils.isEmpty(style) ? new org.json.JSONObject() : new org.json.JSONObject(style);
        } catch (org.json.JSONException e) {
            config = new org.json.JSONObject();
        }
        try {
            // A separately given title overwrites any title already inside the style.
            if (!TextUtils.isEmpty(title)) {
                config.put("title", title);
            }
        } catch (org.json.JSONException e) {
        }
        return config.toString();
    }
}
