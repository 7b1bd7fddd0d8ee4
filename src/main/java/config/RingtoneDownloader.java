/*
 * A singleton holding the latest FunctionConfig. fetchConfig asks the server for FunctionConfig,
 * builds a fresh object from the answer's model, and swaps it in whole. Readers keep whatever
 * object they already fetched, so a single object never mixes old and new values.
 */
package config;

import org.json.JSONObject;

import app.api.EventSender;
import app.request.RequestCallbacks;

/**
 * The app's function switches from the server (live pulling, user action tracking). The last
 * answer is kept; before the first one every switch has its default.
 */
public class RingtoneDownloader {
    private static final RingtoneDownloader INSTANCE = new RingtoneDownloader();

    /**
     * Starts with the defaults: live pulling allowed and action sign 0.
     */
    private volatile FunctionConfig config = new FunctionConfig();

    public static RingtoneDownloader getInstance() {
        return INSTANCE;
    }

    public FunctionConfig getConfig() {
        return config;
    }

    public void fetchConfig(DownloadCallback.ResponseListener listener) {
        EventSender.getInstance().sendRequest(null, "FunctionConfig", null,
                new RequestCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response, or one without model, leaves the current config
                        // unchanged; the listener still gets the raw response.
                        JSONObject model = response == null ? null : response.optJSONObject("model");
                        if (model != null) {
                            FunctionConfig next = new FunctionConfig();
                            // Missing keys fall back to the defaults; for example, a model of {}
                            // gives false and 0.
                            next.pullLiveDisabled = model.optBoolean("pullLiveDisabled", false);
                            next.userActionSign = model.optInt("userActionSign", 0);
                            config = next;
                        }
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                }, error -> {
                    // On a network error the config is kept and the listener gets null.
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                });
    }

    /**
     * Its fields have no setters, so an instance cannot change once fetchConfig has swapped it in.
     */
    public static class FunctionConfig {
        private boolean pullLiveDisabled;
        private int userActionSign;

        public boolean isPullLiveDisabled() {
            return pullLiveDisabled;
        }

        public int getUserActionSign() {
            return userActionSign;
        }
    }
}
