/*
 * Declares the contract between the app and the ad SDK's request provider: callers send GET, POST
 * or PUT requests with a url, a tag and a JSON body and get the answer through ErrorCallback,
 * while pop windows report through ErrorListener. The default methods only forward to the abstract
 * ones, so an implementation supplies the base methods and every alias follows them.
 */
package app.ads2;

import android.app.Activity;

import org.json.JSONObject;

import app.sdk.ads.core.model.AppConfig;

/**
 * The ad SDK's provider of signed api requests, pop windows and the user's coin state
 * (implemented by {@link PopWindowController}, handed out by AdSdk.getFactoryProvider()).
 */
public interface ApiResponses {

    /** Answer of one api request: the JSON body, or the error message. */
    interface ErrorCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    /** Result of a pop window: the message it sent and its url, or an error. */
    interface ErrorListener {
        void onResult(String msg, String url);

        void onError(String error);
    }

    boolean hasGameInfo();

    void getRequest(String url, String tag, JSONObject params, ErrorCallback callback);

    void postRequest(String url, String tag, JSONObject json, ErrorCallback callback);

    void putRequest(String url, String tag, JSONObject json, ErrorCallback callback);

    AppConfig getTemplate2();

    void setCoin2(int num);

    double getBonusCash2();

    void setBonusCash2(double cash);

    boolean hasTurns();

    void fetchCoinStatus(RewardAdLoader.LoadListener listener);

    void onWindowShown(boolean autoClose);

    void onWindowHidden(boolean autoClose);

    void openPopWindow(Activity activity, String from, ErrorListener listener);

    /** POST request, as the callers name it. */
    default void request(String url, String tag, JSONObject json, ErrorCallback callback) {
        // request always posts; a caller that needs GET or PUT must call getRequest or putRequest
        // directly.
        postRequest(url, tag, json, callback);
    }

    default void setCoin(int num) {
        setCoin2(num);
    }

    default void setCash(double cash) {
        setBonusCash2(cash);
    }

    /** True once the ad config is loaded. */
    default boolean isInitialized() {
        return hasGameInfo();
    }

    /**
     * isReady and isInitialized both answer from hasGameInfo, so the two can never disagree.
     */
    default boolean isReady() {
        return hasGameInfo();
    }

    /** True when the ad config (or the stored value) gives ad turns. */
    default boolean isEnabled() {
        return hasTurns();
    }
}
