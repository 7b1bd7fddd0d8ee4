/*
 * The short constructor picks the HTTP method from the body, and the long one adapts the Volley
 * listeners to the app's callbacks. parseNetworkResponse turns the raw bytes into a JSONObject on
 * Volley's worker thread. Parse failures become Volley errors, so transport and parse problems
 * both reach the same ErrorCallback.
 */
package app.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.request.RequestCallbacks;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;

/**
 * The Volley request that app.api.EventSender queues: the body is sent as given (signed JSON, or
 * its AES form), the answer is parsed as a JSON object and transport failures reach the
 * ErrorCallback as an AdError2.
 */
public class VolleyJsonRequest extends JsonRequest<JSONObject> {

    /**
     * GET request; the parameters are already in the url.
     */
    public VolleyJsonRequest(String url, String requestBody,
                             RequestCallbacks.ResponseCallback<JSONObject> listener,
                             RequestCallbacks.ErrorCallback errorListener) {
        // A null body selects GET; any body, even an empty string, selects POST. The method
        // therefore follows the body, not the url.
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    public VolleyJsonRequest(int method, String url, String requestBody,
                             final RequestCallbacks.ResponseCallback<JSONObject> listener,
                             final RequestCallbacks.ErrorCallback errorListener) {
        super(method, url, requestBody,
                response -> {
                    // Null listeners are allowed; the result is then dropped.
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        // The VolleyError is wrapped and its network time copied across, so
                        // callers can see how long the failed request took.
                        AdError2 adError = new AdError2(error);
                        adError.setNetworkTimeMs(error.getNetworkTimeMs());
                        errorListener.onError(adError);
                    }
                });
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, falling back to PROTOCOL_CHARSET
            // when none is given. The cache headers are kept so Volley's cache can store the
            // answer.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // An answer that is not a JSON object, such as a JSON array or an HTML page, ends here
            // and goes to the error callback.
            return Response.error(new ParseError(e));
        }
    }
}
