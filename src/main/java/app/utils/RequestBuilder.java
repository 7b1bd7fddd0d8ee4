/*
 * Immutable target, mutable parameters: a factory fixes base url, path and method, put adds
 * parameters by chaining, and send hands them to HttpService.
 */
package app.utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.HttpService;
import app.service.ServiceManager;

/**
 * Builds one request to the app's API through the registered HttpService: syncWithUrl posts the
 * parameters (check-in, rewards), withUrl reads with them as query.
 */
public class RequestBuilder {

    private final String baseUrl;
    private final String path;
    private final boolean post;
    /**
     * Shared by every send on this builder, so later puts also reach later sends.
     */
    private final JSONObject params = new JSONObject();

    private RequestBuilder(String baseUrl, String path, boolean post) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.post = post;
    }

    public static RequestBuilder syncWithUrl(String baseUrl, String path) {
        return new RequestBuilder(baseUrl, path, true);
    }

    public static RequestBuilder withUrl(String baseUrl, String path) {
        return new RequestBuilder(baseUrl, path, false);
    }

    /**
     * A key that cannot be stored, such as a null key or a non-finite number, is logged and
     * skipped, and chaining goes on.
     */
    public RequestBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public <T> void send(HttpService.HttpCallback<T> callback) {
        // The service is looked up on each send, not when the builder is made, so one registered
        // later is still found.
        HttpService service = ServiceManager.getInstance().getService(HttpService.class);
        if (service == null) {
            // Without a service, the callback still gets its usual end: onError and then
            // onFinish(false). A null callback is allowed here.
            if (callback != null) {
                callback.onError("no http service");
                callback.onFinish(false);
            }
            return;
        }
        if (post) {
            service.postJson(baseUrl, path, params, callback);
        } else {
            service.getJson(baseUrl, path, params, callback);
        }
    }
}
