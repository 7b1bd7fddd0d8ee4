/*
 * Sends a GET to Home/GetAbTestConfig on the configured base URL with the group as a parameter.
 * The parsed JSON goes to the caller's callback and is also kept in the single shared instance.
 * isFullscreenEnabled reads that kept copy, so it answers false until a fetch has succeeded.
 */
package remote;

import org.json.JSONObject;

import app.callback.JsonCallback;
import app.feed.UrlConfig;
import app.http.HttpRequest;

/**
 * Fetches the remote parameters of an A/B test group (the "parameters" value picks the variant).
 * The callback gets null when the request fails.
 */
public class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    /** The last parameters the server sent, for the synchronous switches. */
    private JSONObject latest;

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchJson(int group, JsonCallback callback) {
        HttpRequest.newGet(UrlConfig.getBaseUrl(), "Home/GetAbTestConfig")
                .addParam("group", group)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Stored before the callback runs, so the callback can already rely on
                        // isFullscreenEnabled reflecting this response.
                        latest = response;
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            // A failed fetch leaves the previously kept parameters in place; only
                            // the callback sees null.
                            callback.onResponse(null);
                        }
                    }
                });
    }

    /** True when the last fetched parameters ask for the full-screen ad form. */
    public boolean isFullscreenEnabled() {
        // optInt gives 0 when the key is missing or not a number, so only an explicit 1 turns the
        // form on.
        return latest != null && latest.optInt("fullScreen") == 1;
    }
}
