/*
 * Wraps the current user's login state and server requests in one eagerly created singleton. Login
 * checks go to LoginManager, while config, ad-turn and request calls all go to the provider from
 * AdSdk.getFactoryProvider(), so that provider must be set before they are used. checkVersion
 * turns the raw JSON answer into an UpdateInfo, or null, for its callback.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import ads.AdSdk;
import app.client.sdk.core.LoginManager;
import app.common.util.EventReporter;
import app.feed.UrlConfig;
import app.home.AbstractSdkApplication;
import app.privacy.splash.PrivacyActivity;
import app.sdk.ads.core.model.AppConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The signed-in user's session: login state, the app config the server sent, and the api requests
 * made in the user's name (handed to the SDK's request provider, AdSdk.getFactoryProvider()).
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** The session of the logged-in user, or null while nobody is logged in. */
    public static UserSession getCurrent() {
        // Returns the shared singleton, not a new object; the login check runs on every call, so
        // two calls can give different results.
        return INSTANCE.isLoggedIn() ? INSTANCE : null;
    }

    public boolean isLoggedIn() {
        return LoginManager.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /** The app is opened for the user once the login has completed. */
    public boolean isAppOpen() {
        return isLoggedIn();
    }

    /**
     * The user's session is active when the app starts: the user agreed and signed in on an
     * earlier start, so the app has the session info it stored then.
     */
    public boolean isActive() {
        Context context = AbstractSdkApplication.instance;
        // Both checks must pass: the privacy prompt was accepted and the stored "QfqSdkInfo"
        // preference is not empty; if either is missing the result is false.
        return PrivacyActivity.isPrivacyAccepted(context)
                && !TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "QfqSdkInfo"));
    }

    /** A device flagged by the risk checks is locked. */
    public boolean isLocked() {
        // getContentLoader is checked for null first, so the device reads as unlocked until a
        // content loader exists.
        return AdSdk.getContentLoader() != null && AdSdk.getContentLoader().isLocked();
    }

    public boolean isReportEnabled() {
        return EventReporter.isReportEnabled();
    }

    /** The user still has ad turns, so features are unlocked by watching an ad. */
    public boolean needsAd() {
        return AdSdk.getFactoryProvider().isEnabled();
    }

    public AppConfig getAppConfig() {
        return AdSdk.getFactoryProvider().getTemplate2();
    }

    /**
     * request goes through the provider's default alias, which posts, so request and postJson send
     * the same POST.
     */
    public void request(String baseUrl, String path, JSONObject json, ApiResponses.ErrorCallback callback) {
        AdSdk.getFactoryProvider().request(baseUrl, path, json, callback);
    }

    public void postJson(String baseUrl, String path, JSONObject json, ApiResponses.ErrorCallback callback) {
        AdSdk.getFactoryProvider().postRequest(baseUrl, path, json, callback);
    }

    /**
     * Asks the server for the latest version; the callback gets null when the request fails or
     * the answer has no model.
     */
    public void checkVersion(VersionCallback callback) {
        // Sends a GET with null params and the "Home/CheckVersion" tag to the api base url.
        AdSdk.getFactoryProvider().getRequest(UrlConfig.getApiBaseUrl(), "Home/CheckVersion", null,
                new ApiResponses.ErrorCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response and a response without a "model" object both end as a
                        // null UpdateInfo, the same result as a failed request.
                        JSONObject model = response != null ? response.optJSONObject("model") : null;
                        // A null callback is allowed; the answer is then dropped on both the
                        // success and the error path.
                        if (callback != null) {
                            callback.onResult(model == null ? null : new UpdateInfo(model));
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    public interface VersionCallback {
        void onResult(UpdateInfo updateInfo);
    }

    /** The server's answer to a version check. */
    public static class UpdateInfo {
        private final String apk;
        private final int ignore;

        /**
         * Missing fields fall back to the optString and optInt defaults: an empty apk string and
         * an ignore of 0.
         */
        public UpdateInfo(JSONObject model) {
            apk = model.optString("apk");
            ignore = model.optInt("ignore");
        }

        public String getApk() {
            return apk;
        }

        public int getIgnore() {
            return ignore;
        }
    }
}
