/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, so page script can open
 * pages, apps and ad windows, use a key-value cache, copy text, share, sync the user's coin and
 * cash balances and request reward videos. Most bridge methods find the host Activity through
 * getActivity, which asks the WebFragmentCallback held weakly in activityRef. They then pass their
 * arguments to PageLauncher, AppUtils2 or the ad SDK classes. Reward-video requests are moved to
 * the UI thread before an AdSlot is built. A verified reward and the ads-off setting both end in
 * the callback's onVideoDone. openOuterUrl and openApp send an AdEventReport built from the page's
 * JSON before they start their intent.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.sdk.core.module.popup.WebPageActivity;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PageAdActivity;
import com.ad.sdk.core.ui.web.WebViewFragment;
import app.sdk.ads.core.model.AdSlot;
import app.share.WxApiManager;
import com.adsdk.lib.core.model.bean.ReportRecord;
import app.sdk.ads.core.model.AdEventReport;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.ToastUtils2;
import app.ads3.AdPlacementLoader;
import app.ads3.RequestSigner;
import app.ads3.AppUtils2;
import app.ads3.PageLauncher;
import app.ads3.AesEncryptor;

import app.ads.AdInitManager;
import ads.AdSdk;
import ads.RewardVideoAd;

import belrarex.NotificationManager2;

import app.web.WebFragmentCallback;

public class WebAppBridge {
    /**
     * Held weakly, so the bridge, which the WebView keeps alive, does not by itself keep the
     * callback and its Activity from being collected.
     */
    private WeakReference<WebFragmentCallback> activityRef;

    public WebAppBridge(WebFragmentCallback activity) {
        this.activityRef = new WeakReference<WebFragmentCallback>(activity);
    }

    /**
     * Returns the Activity that hosts the callback, not the callback itself. Bridge methods that
     * use the result without a null check expect the callback to still be reachable.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (activityRef != null) {
            return activityRef.get().getActivity();
        }
        return activity;
    }


    /**
     * Overwritten on every share() call, whatever the channel, and left public so other code can
     * read the last values the page sent.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareChannel;


    /**
     * Missing keys give empty strings because optString returns "" for them. For example, params
     * {"actionId":"a1"} yields actionId "a1" and taskId "". Blank or malformed params leave both
     * values empty, and the ad is still requested.
     */
    private void loadRewardAd(final String code, final String params) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isBlank(params)) {
            try {
                JSONObject json = new JSONObject(params);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Asks for a 1080x1920 view and tags the slot with the user id from AdInitManager, so the
        // reward can be tied to this user, action and task.
        AdSlot mAdRequest = new AdSlot.Builder()
                .adCode(code)//广告位ID
                .adViewAcceptedSize(1080, 1920)
                .userId(AdInitManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();


        // With ads turned off, the reward is granted at once through onVideoDone, so the page flow
        // goes on without a video.
        if (!AppUtils2.isAdTurnOn()) {
            if (activityRef != null) {
                activityRef.get().onVideoDone();
            }
        } else {
            // A null ad ends the request quietly, and the page never receives onVideoDone.
            RewardVideoAd rewardVideoAd = AdSdk.getBelraRex().createRewardAd(mAdRequest, getActivity());
            if (rewardVideoAd == null) {
                return;
            }
            rewardVideoAd.loadRewardVideo(new RewardVideoAd.RewardListener() {

                // Only a verified reward reports back to the page. Skip, fail, error and click
                // events are ignored, so in those cases onVideoDone is never called.
                @Override
                public void onRewardVerify() {
                    if (activityRef != null) {
                        activityRef.get().onVideoDone();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onRewardError(int code, String message, String actionId, String taskId) {
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onRewardFail(int code, String message) {

                }

                @Override
                public void onRewardShow(String actionId) {

                }

                @Override
                public void onRewardClick(String actionId) {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            });
        }
    }


    @JavascriptInterface
    public void openPopAdWindow(final String json) {
        PageLauncher.openPopWindow(getActivity(), json);
    }

    /**
     * The notification name is the fixed prefix plus the MD5 hex of the parameter, so a listener
     * must register under that same hashed name to receive the "close" message.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String parameter) {
        // notification_popwindow_finish
        NotificationManager2.getInstance().postNotification("notification_popwindow_finish"
                + RequestSigner.md5Hex(parameter), "close");
    }

    @JavascriptInterface
    public void popAdWindowFinish(final String key) {
        PageLauncher.closeNotificationPopup(key);
    }


    /**
     * 复制文本
     *
     * @param mess
     */
    @JavascriptInterface
    public void copyText(String mess) {
        // From HONEYCOMB on, the text goes in as plain-text ClipData with no label. Older releases
        // use the legacy setText. Either way a toast confirms the copy.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(null, mess);
            clipboard.setPrimaryClip(clip);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(mess);
        }
        ToastUtils2.showShortToast(getActivity(), "复制成功，快去分享吧");
    }

    /**
     * 保存json 数据到本地
     *
     * @param key
     * @param mess
     */
    @JavascriptInterface
    public void writeData(String key, String mess) {
        // Stores the string under the key. readData returns it and removeData deletes it, all
        // through AppUtils2's cache.
        AppUtils2.putCachedValue(key, mess);
    }


    /**
     * 读取本地json 数据 解析使用
     *
     * @param key
     */
    @JavascriptInterface
    public String readData(String key) {
        return AppUtils2.getCachedValue(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        AppUtils2.removeCachedValue(key);
    }


    /**
     * Returns PageLauncher.getPopupKey for the message to the script as it is.
     */
    @JavascriptInterface
    public String sign(String message) {
        return PageLauncher.getPopupKey(message);
    }

    /**
     * 外链- 内部跳转
     *
     * @param url
     */
    @JavascriptInterface
    public void openInnerUrl(String url, String title, String style) {
        PageLauncher.openDefaultWebPage(getActivity(), url, title, style);
    }

    /**
     * 外链-X5内部跳转
     *
     * @param url
     */
    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String style) {
        // Same arguments as openInnerUrl, but opens through PageLauncher's alternate web page.
        PageLauncher.openAltWebPage(getActivity(), url, title, style);
    }

    /**
     * 外链- 外部跳转
     *
     * @param url
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String json) {
        // The report goes out first. Because reportEvent catches its own errors, malformed json
        // still lets the URL open. If no installed app can handle the URI, startActivity throws
        // ActivityNotFoundException.
        reportEvent(json, "openOuterUrl", url, -1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        getActivity().startActivity(intent);
    }


    @JavascriptInterface
    public void openPageAd(String json) {
        try {
            // Malformed JSON is only printed, and no page starts. A missing "code" passes an empty
            // codeId to PageAdActivity.
            JSONObject jsObj = new JSONObject(json);
            String pageCode = jsObj.optString("code");
            Intent intent = new Intent();
            intent.putExtra("codeId", pageCode);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openApp(String url, String json) {
        reportEvent(json, "openApp", url, -1);
        // A value containing "://" is treated as a URI to view. Anything else is treated as a
        // package name. A null launch intent, from a package that is missing or has no launcher
        // activity, is ignored with no feedback to the page.
        if (url.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(url);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void downloadApp(String url, String msg, String packageName, String iconUrl) {
        PageLauncher.downloadApp(getActivity(), url, msg, packageName, iconUrl);
    }

    /**
     * The callback string is passed through to PageLauncher together with the app name, and its
     * boolean result goes back to the script.
     */
    @JavascriptInterface
    public boolean hasInstall(String appName, String callback) {
        return PageLauncher.isAppInstalled(getActivity(), appName, callback);
    }

    /**
     * 分享
     *
     * @param type
     * @param url
     * @param title
     * @param desc
     */
    @JavascriptInterface
    public void share(String type, String url, String title, String desc) {
        shareTitle = title;
        shareDesc = desc;
        shareChannel = type;
        String strUrl = "https://share.example/share/qrcode/" + AdInitManager.getInstance().getUserId();

        // "wechat" shares to scene 100 and "moment" to scene 200. Any other type stores the share
        // fields and does nothing else.
        if ("wechat".equals(shareChannel)) {

            try {
                // Loads the share class by name, makes all its declared constructors accessible,
                // and for each one calls newInstance with no arguments, then shareWeixin(Context,
                // int, String) with the page's url. Any failure, such as a missing class or a
                // constructor that needs arguments, is swallowed, and nothing is shared.
                Class cls = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] constructors = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object obj = constructor.newInstance();
                        Method method = cls.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        method.invoke(obj, getActivity(), 100, url);//100好友
                    }
                }
            } catch (Exception e) {

            }

        } else if ("moment".equals(shareChannel)) {
            try {
                Class cls = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] constructors = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object obj = constructor.newInstance();
                        Method method = cls.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        method.invoke(obj, getActivity(), 200, url);//200圈子
                    }
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * 余额同步
     *
     * @param totalAmount
     */
    @JavascriptInterface
    public void synchronizeCash(double totalAmount) {
        // Without a user model or its ext object the new value is dropped. It is written into
        // memory only, not sent anywhere here.
        if (AdInitManager.getInstance().getUserModel() == null || AdInitManager.getInstance().getUserModel().getExt() == null)
            return;
        AdInitManager.getInstance().getUserModel().getExt().setBonusCash(totalAmount);
    }

    /**
     * 金币同步
     *
     * @param coin
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdInitManager.getInstance().getUserModel() == null || AdInitManager.getInstance().getUserModel().getExt() == null)
            return;
        AdInitManager.getInstance().getUserModel().getExt().setCoin(coin);
    }


    /**
     * h5调用退出
     */
    @JavascriptInterface
    public void exit() {
        // Closes the host Activity, which also closes the page. A missing Activity makes this a
        // no-op.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String parameter) {
        // Bridge methods are called on a WebView background thread, so the ad request is posted to
        // the UI thread, which the ad SDK's Activity-based loading runs on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(adCode, parameter);
            }
        });
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // Returns the params encrypted with AesEncryptor's default key. The page sends and
        // receives strings only.
        return AesEncryptor.encryptWithDefaultKey(params);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkg, String x5, int time, String callback) {
        // Packs the arguments into a ReportRecord: time becomes the timestamp and x5 the opt
        // field. The record takes effect only when the host is a WebPageActivity. The fragment
        // branch does nothing.
        ReportRecord record = new ReportRecord();
        record.pkgName = pkg;
        record.timestamp = time;
        record.opt = x5;
        record.callback = callback;
        if (getActivity() instanceof WebPageActivity) {
            ((WebPageActivity) getActivity()).setShareConfig(record);
        } else if (activityRef.get() instanceof WebViewFragment) {

        }
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // Checks whether this app holds the usage-stats app op. No Activity gives false.
        Context context = getActivity();
        if(context == null) return false;

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Only MODE_ALLOWED counts as granted. MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
            // return false.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;

        } catch (PackageManager.NameNotFoundException e) {
            // If the own package cannot be found, the check reports true.
            return true;
        }
    }

    @JavascriptInterface
    public void launchPluginType(String intId) {
        PageLauncher.handleAction(getActivity(), intId);
    }

    @JavascriptInterface
    public String getToken() {
        return PageLauncher.getToken();
    }

    @JavascriptInterface
    public String getMemberId() {
        return PageLauncher.getUserId();
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appId, String userName) {
        // Launches the mini program only when AdSdk has an ad service. Otherwise the call is
        // ignored.
        if (AdSdk.getAdService() != null) {
            WxApiManager.launchMiniProgram(getActivity(), appId, userName, null);
        }
    }

    @JavascriptInterface
    public int getVideoCountWithType(int enterType) {
        return AdPlacementLoader.getVideoCount(enterType);
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
            // Resolves the label through its resource id. An app whose label is not a resource has
            // labelRes 0, so getString throws, and the catch returns null to the script.
            int lableRid = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(lableRid);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends one event report built from the page's JSON. Missing keys come out as "" because
     * optString returns "" for them. returnValue maps negative to "", zero to "0" and positive to
     * "1". Both callers pass -1, so their reports carry an empty value. Every exception is caught,
     * so a failed report never stops the caller.
     */
    public void reportEvent(String json, String mname, String value, int returnValue) {
        try {
            JSONObject js = new JSONObject(json);
            AdEventReport.create()
                    .actionId(js.optString("actionId") == null ? "" : js.optString("actionId"))
                    .taskId(js.optString("taskId") == null ? "" : js.optString("taskId"))
                    .code(js.optString("code") == null ? "" : js.optString("code"))
                    .className("QFQ2019")
                    .methodName(mname)
                    .paramValue(value)
                    .returnValue((returnValue >= 0 ? (returnValue > 0 ? "1" : "0") : ""))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
