/*
 * A singleton that sends a WithdrawConfig request and passes the answer on without reading or
 * storing it. Callers get the raw JSON every time.
 */
package config;

import org.json.JSONObject;

import app.api.EventSender;
import app.request.RequestCallbacks;

/**
 * The withdrawal settings from the server; the raw answer (or null on failure) goes to the
 * listener.
 */
public class RingtoneSetter {
    private static final RingtoneSetter INSTANCE = new RingtoneSetter();

    public static RingtoneSetter getInstance() {
        return INSTANCE;
    }

    /**
     * Reuses the A/B request's listener type: the raw response on success, null on error.
     */
    public void fetchConfig(DownloadCallback.ResponseListener listener) {
        EventSender.getInstance().sendRequest(null, "WithdrawConfig", null,
                new RequestCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null listener is allowed; the answer is then dropped.
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                });
    }
}
