/*
 * Sends one AbTestConfig request carrying the user id and passes the outcome to a single listener,
 * on success and on failure.
 */
package config;

import org.json.JSONObject;

import app.api.EventSender;
import app.request.RequestCallbacks;

/**
 * The A/B test assignment of a user, fetched from the server; the raw answer (or null on failure)
 * goes to the listener.
 */
public class DownloadCallback {

    public interface ResponseListener {
        void onResponse(JSONObject response);
    }

    public void requestAbTest(int userId, ResponseListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
        } catch (Exception e) {
        }
        EventSender.getInstance().sendRequest(null, "AbTestConfig", body,
                new RequestCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener is called with no null check, so it must not be null.
                        listener.onResponse(response);
                    }
                }, error -> listener.onResponse(null));
    }
}
