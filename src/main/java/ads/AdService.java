/*
 * Declares the service returned by AdSdk.getAdService. It registers load and permission listeners,
 * requests config and reports events with JSON payloads, loads four ad formats by slot type and
 * placement, and shows a splash. It also exposes user info, logout and user properties, and
 * queries a list of coin accounts. Results come back through four callback types: DataCallback
 * gives user info plus a JSON string, ErrorCallback gives a failure reason or the slot type,
 * DataListCallback gives the account list, and PermissionCallback gives a permission type and
 * message.
 */
package ads;

import android.app.Activity;

import app.sdk.ads.core.model.UserInfo;
import app.sdk.ads.core.model.CoinAccount;

import java.util.List;

import org.json.JSONObject;

public interface AdService {

    static boolean isValidCode(int code) {
        return false;
    }

    static long seedFor(boolean flag) {
        return 9027403089307887695L;
    }

    void setLoadListener(DataCallback loadListener);

    void setPermissionListener(PermissionCallback permissionListener);

    /**
     * Config requests and event reports share the DataCallback type, so one implementation can
     * serve both.
     */
    void requestConfig(String eventName, DataCallback callback);

    /**
     * data is a JSONObject built by the caller; its outcome arrives on onFail or onData.
     */
    void reportEvent(String eventName, JSONObject data, DataCallback callback);

    /**
     * The four load methods share one parameter shape: slot type, int placement and parameter
     * string. Each reports on an ErrorCallback, either onLoadError with a reason or onLoadSuccess
     * with the slot type.
     */
    void loadInterstitialAd(String slotType, int adPlacement,
                            String adParams, ErrorCallback callback);

    void loadRewardAd(String slotType, int adPlacement,
                      String adParams, ErrorCallback callback);

    void loadBannerAd(String slotType, int adPlacement,
                      String adParams, ErrorCallback callback);

    void loadFeedAd(String slotType, int adPlacement,
                    String adParams, ErrorCallback callback);

    void showSplash(Activity activity, String slotType);

    UserInfo getUserInfo();

    void logout();

    void setUserProperty(String key, String value);

    /**
     * The caller supplies the timeout and the autoRetry flag. Results arrive as a List of
     * CoinAccount on onSuccess or as a message on onFailed.
     */
    void queryAds(int timeoutSec, boolean autoRetry,
                  DataListCallback callback);

    interface DataCallback {
        static long seedFor(boolean flag) {
            return -5543643941768867925L;
        }

        static boolean isCached() {
            return false;
        }

        static int codeFor(double value, long time, String key) {
            return -1982133026;
        }

        static boolean isEnabled() {
            return true;
        }

        static boolean accepts(int code, double value, String key) {
            return true;
        }

        void onFail(String errorMsg);
        /**
         * Success carries both a UserInfo object and a JSON string.
         */
        void onData(UserInfo result, String jsonData);
    }

    interface PermissionCallback {
        static void track(double first, double second, boolean flag) {}

        static void reset() {}

        static void record(String key, float value) {}

        static void log(String message) {}

        static String tag() {
            return "tnrd";
        }

        void onPermissionResult(String permissionType, String message);
    }

    interface ErrorCallback {
        static long seedFor(int code) {
            return -263605956831891666L;
        }

        static void record(String key, double value) {}

        static float ratioOf(float value, double scale, String key) {
            return 0.772038F;
        }

        static String tagFor(float value) {
            return "hwwfouig";
        }

        void onLoadError(String reason);
        /**
         * Receives the slot type string, so one ErrorCallback can tell which load succeeded.
         */
        void onLoadSuccess(String slotType);
    }

    interface DataListCallback {
        static float ratioOf(double value, int count, String key, int index) {
            return 0.40619403F;
        }

        static long seedFor(boolean flag) {
            return 6542300762777059194L;
        }

        static long offsetOf(long base, int count, double scale, String key) {
            return -4482546145035720168L;
        }

        void onSuccess(List<CoinAccount> dataList);
        void onFailed(String error);
    }
}
