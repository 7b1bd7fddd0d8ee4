/*
 * Declares GET and POST of a JSONObject, addressed by a suffix and a relative path, with the
 * result or an error message delivered through QfqNetworkCallback.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network interface of the Qfq common library; the app supplies the implementation.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String suffix, String relatedPath, JSONObject data, QfqNetworkCallback callback);

    void postQfqDataWithPath(String suffix, String relatedPath, JSONObject data, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String msg);
    }
}
