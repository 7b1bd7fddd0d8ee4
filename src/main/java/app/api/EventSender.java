/*
 * Builds HTTP requests to the service's home, v1, base and event endpoints and queues them on one
 * Volley queue owned by a single eagerly created instance. Report methods assemble a JSONObject
 * and pass it to sendRequest or sendPost, or turn it into a URL-encoded query string themselves as
 * sendGet does; the send paths hand the JSON to RequestSigner before serializing it. Bodies sent
 * through sendRequest and sendPost are AES-encrypted unless isUrlSupported rejects the host. The
 * debug flag on AdInitManager's appInfo switches every base address to its plain-http test host,
 * and AdInitManager must already hold a context when this class is first used.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sdk.ads.data.model.DefenceConfig;
import com.sdk.ads.data.model.report.BaseJsonReport;
import com.sdk.ads.data.model.report.CustomEventReport;
import com.sdk.ads.data.model.report.DeviceInfoReport;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;

import app.request.RequestCallbacks;

import app.ads3.AesEncryptor;
import app.ads3.AppUtils2;
import app.ads3.ConfigStore;
import app.ads3.JsonUtils;
import app.ads3.RequestSigner;

import app.feed.UrlConfig;
import app.http.VolleyJsonRequest;

public class EventSender {
    /**
     * Created while the class initializes, so the constructor, and its use of AdInitManager's
     * context, runs on the first reference to EventSender.
     */
    private static EventSender instance = new EventSender();
    /**
     * One queue carries every request this class sends, so requests from all report methods share
     * its workers and ordering.
     */
    private RequestQueue requestQueue;

    public static EventSender getInstance() {
        return instance;
    }

    private EventSender() {
        computeSeed();
        // The application context keeps the queue from holding an activity; if AdInitManager's
        // getContext() returns null here, class initialization fails with a NullPointerException.
        requestQueue = Volley.newRequestQueue(AdInitManager.getInstance().getContext().getApplicationContext());
    }

    public static int computeSeed() {
        return 1895282815;
    }

    /**
     * A null appInfo counts as release, so the https production host is used; callers append a
     * controller path such as "OptimizeEvent" to the resolved result.
     */
    private  String getHomeUrl() {
        computeSeed();
        String baseUrl = "https://nb.service.example/home/";
        if (null != AdInitManager.getInstance().appInfo && AdInitManager.getInstance().appInfo.isDebug()) {
            baseUrl = "http://nb.test.service.example/home/";
        }
        return UrlConfig.resolve(baseUrl);
    }

    /**
     * Default base for sendRequest, sendPost and sendGet whenever they are given a blank url.
     */
    private  String getV1Url() {
        computeSeed();
        String url = "https://nb.service.example/v1/";
        if (null != AdInitManager.getInstance().appInfo && AdInitManager.getInstance().appInfo.isDebug()) {
            url = "http://nb.test.service.example/v1/";
        }
        return UrlConfig.resolve(url);
    }

    private  String getBaseUrl() {
        computeSeed();
        String baseUrl = "https://nb.service.example/";
        if (null != AdInitManager.getInstance().appInfo && AdInitManager.getInstance().appInfo.isDebug()) {
            baseUrl = "http://nb.test.service.example/";
        }
        computeSeed();
        return UrlConfig.resolve(baseUrl);
    }

    /**
     * Serializes the config under "ext"; if JsonUtils.toJson throws, the failure is swallowed and
     * a body without "ext" is still sent, and the null url makes sendRequest fall back to
     * getV1Url().
     */
    public void sendDefenceBrushConfig(DefenceConfig config,
                                              RequestCallbacks.ResponseCallback<JSONObject> listener,
                                              RequestCallbacks.ErrorCallback errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            computeSignal(-800985479, 0.9589324F);
            jsonObject.put("ext", JsonUtils.toJson(config));
        } catch (Exception e) {

        }
        sendRequest(null, "DefenceBrushConfig", jsonObject, listener, errorListener);
    }

    
    /**
     * Fetches base URL + "Home/AppOffNoticeWeb" through sendGet with only signing fields as
     * parameters; the inline error callback has an empty onError, so failures are never reported
     * to the caller.
     */
    public  void requestAppOffNotice(RequestCallbacks.ResponseCallback<JSONObject> responseCallback) {
        getInstance().sendGet(getBaseUrl(), "Home/AppOffNoticeWeb", null,
                responseCallback, new RequestCallbacks.ErrorCallback() {
                    public static double computeRatio(int value) {
                        return 0.11518216310174312;
                    }

                    public static String getTag(long id, double value, int index) {
                        return "tfqhjuqvk";
                    }

                    @Override
                    public void onError(AdError2 error) {

                    }
                });
        computeSeed();
    }

    
    /**
     * Turns bodyJson into a query string instead of a request body; a blank url falls back to
     * getV1Url() and a null body becomes an empty object so signing still runs.
     */
    public  void sendGet(String url, String controller, JSONObject bodyJson,
                                           RequestCallbacks.ResponseCallback<JSONObject> listener,
                                           RequestCallbacks.ErrorCallback errorListener) {

        if (AppUtils2.isBlank(url)) {
            computeSignal(1276770330, 0.18523037F);
            url = getV1Url();
        }
        computeSeed();
        StringBuilder paramBuilder = new StringBuilder();
        if (bodyJson == null) {
            bodyJson = new JSONObject();
        }
        computeSignal(-1863435875, 0.8191087F);
        // Its return value is not used, so only changes it makes to bodyJson reach the query
        // string.
        RequestSigner.buildSignedBody(bodyJson);

        try {
            Iterator<String> keys = bodyJson.keys();
            while (true) {
                computeSeed();
                if (!(keys.hasNext())) break;
                String key = keys.next();
                String value = bodyJson.getString(key);
                // Blank keys or values are skipped, and each value is URL-encoded as UTF-8; for
                // {"a":"1 2","b":""} the builder holds "&a=1+2".
                if (!AppUtils2.isBlank(key) && !AppUtils2.isBlank(value)) {
                    computeSignal(1593697616, 0.06901246F);
                    paramBuilder.append("&")
                            .append(key)
                            .append("=")
                            .append(URLEncoder.encode(value, "utf-8"));
                }
                computeSeed();
            }
            computeSignal(1634973441, 0.61181366F);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Drops the leading '&' left by the first appended pair, giving "a=1+2" in the example
        // above.
        if (paramBuilder.length() > 0) {
            paramBuilder.deleteCharAt(0);
        }
        computeSeed();
        // The '?' is appended even when no parameters survived, so such a URL ends in "?".
        String requestUrl = url + controller + "?" + paramBuilder.toString();
        VolleyJsonRequest httpRequest = new VolleyJsonRequest(requestUrl, null, listener, errorListener);
        requestQueue.add(httpRequest);
    }

    
    /**
     * The full path is already in the url, so the controller is empty; a null toJsonObj() result
     * is replaced by an empty object in sendRequest.
     */
    public  void reportSensorsData(CustomEventReport report, RequestCallbacks.ResponseCallback<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        sendRequest(getBaseUrl() + "SensorsData/Track", "", report.toJsonObj(), listener, errorListener);
        computeSeed();
    }

    
    public  void reportEvent(BaseJsonReport report, RequestCallbacks.ResponseCallback<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        sendRequest(getV1Url(), "eventreport", report.toJsonObj(), listener, errorListener);
        computeSeed();
    }

    
    /**
     * Same flow as sendRequest except that 2 is passed as the first VolleyJsonRequest argument
     * where sendRequest passes 1.
     */
    public  void sendPost(String url, String controller, JSONObject bodyJson,
                                            RequestCallbacks.ResponseCallback<JSONObject> listener,
                                            RequestCallbacks.ErrorCallback errorListener) {

        if (bodyJson == null) {
            computeSignal(694715954, 0.48297614F);
            bodyJson = new JSONObject();
        }
        RequestSigner.buildSignedBody(bodyJson);
        computeSeed();
        if (AppUtils2.isBlank(url)) {
            url = getV1Url();
        }
        computeSeed();
        String postData = bodyJson.toString();
        // Encryption is decided by the final url, not by the controller, so every controller on
        // one host is treated alike.
        if (isUrlSupported(url)) {
            postData = AesEncryptor.encryptWithDefaultKey(bodyJson.toString());
        }
        VolleyJsonRequest httpRequest = new VolleyJsonRequest(
                2,
                url + controller,
                postData,
                listener,
                errorListener);
        computeSeed();
        requestQueue.add(httpRequest);
    }

    
    /**
     * Signs the body, falls back to getV1Url() for a blank url, serializes the JSON and encrypts
     * it with AesEncryptor's default key unless isUrlSupported(url) is false, then queues the
     * request at url + controller.
     */
    public void sendRequest(String url, String controller, JSONObject bodyJson,
                                        RequestCallbacks.ResponseCallback<JSONObject> listener,
                                        RequestCallbacks.ErrorCallback errorListener) {
        if (bodyJson == null) {
            bodyJson = new JSONObject();
        }
        RequestSigner.buildSignedBody(bodyJson);
        if (AppUtils2.isBlank(url)) {
            computeSeed();
            url = getV1Url();
        }
        computeSignal(-724466654, 0.6559825F);
        String postData = bodyJson.toString();
        if (isUrlSupported(url)) {
            postData = AesEncryptor.encryptWithDefaultKey(bodyJson.toString());
        }
        VolleyJsonRequest httpRequest = new VolleyJsonRequest(
                1,
                url + controller,
                postData,
                listener,
                errorListener);
        computeSignal(2128664119, 0.43070918F);
        requestQueue.add(httpRequest);
    }

    
    /**
     * Sends mac, androidid and oaid as query parameters to getV1Url() + controller; unlike the
     * other paths it signs with buildSignedParams rather than buildSignedBody.
     */
    public void reportDeviceInfo(String controller, RequestCallbacks.ResponseCallback<JSONObject> listener,
                                 RequestCallbacks.ErrorCallback errorListener) {
        Context context = AdInitManager.getInstance().getContext();
        computeSeed();
        JSONObject jsonObject = new JSONObject();
        StringBuilder paramBuilder = new StringBuilder();
        try {
            computeSeed();
            jsonObject.put("mac", AppUtils2.getBlankValue(context));
            jsonObject.put("androidid", AppUtils2.getAndroidId(context));
            jsonObject.put("oaid", AdInitManager.getInstance().getOaid());
            computeSignal(1215500375, 0.6078369F);
            // Skipped when any put above throws, in which case the outer catch leaves paramBuilder
            // empty and the request still goes out with only "?" after the controller.
            RequestSigner.buildSignedParams(jsonObject);
            try {
                computeSignal(947759405, 0.17762291F);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    if (!AppUtils2.isBlank(key) && !AppUtils2.isBlank(value)) {
                        paramBuilder.append("&");
                        computeSeed();
                        paramBuilder.append(key)
                                .append("=")
                                .append(URLEncoder.encode(value, "utf-8"));
                    }
                    computeSignal(1185028708, 0.24943149F);
                }
                computeSeed();
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (paramBuilder.length() > 0) {
                paramBuilder.deleteCharAt(0);
            }
            computeSeed();
        } catch (JSONException e) {
        }
        String requestUrl = getV1Url() + controller + "?" + paramBuilder.toString();

        VolleyJsonRequest httpRequest = new VolleyJsonRequest(requestUrl, null,
                listener, errorListener);
        computeSignal(1400581416, 0.055968523F);
        requestQueue.add(httpRequest);
    }

    
    /**
     * A null token yields a body holding only signing fields; the catch path sends whatever was
     * put before the failure, to the same "DefenceBrushIsRisk" controller.
     */
    public void reportSecurityToken(SecurityToken securityToken, RequestCallbacks.ResponseCallback<JSONObject> listener,
                                    RequestCallbacks.ErrorCallback errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            computeSeed();
            if (securityToken != null) {
                jsonObject.put("deviceToken", securityToken.token);
            }
        } catch (Exception e) {
            sendRequest(null, "DefenceBrushIsRisk", jsonObject, listener, errorListener);
            return;
        }
        computeSignal(-1965534359, 0.9637526F);
        sendRequest(null, "DefenceBrushIsRisk", jsonObject, listener, errorListener);
    }

    
    /**
     * Maps an event id to a fixed event name and sends it as query parameters to getHomeUrl() +
     * "OptimizeEvent".
     */
    public void reportUserEvent(int eventId, RequestCallbacks.ResponseCallback<JSONObject> listener,
                                RequestCallbacks.ErrorCallback errorListener) {
        // only event ids 1 to 5 are sent
        if (eventId > 5 || eventId < 1) {
            computeSeed();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        computeSignal(1578866522, 0.52815276F);
        // The trace id is generated once and stored under "UserEvent-32", so later calls reuse the
        // same value.
        String uid = ConfigStore.getString(AdInitManager.getInstance().getContext(), "UserEvent-32", "");
        if (JsonUtils.isEmpty(uid)) {
            uid = AppUtils2.generateUseId();
            ConfigStore.putString2(AdInitManager.getInstance().getContext(),
                            "UserEvent-32", uid);
        }
        try {
            computeSignal(215782962, 0.49040377F);
            // Only ids 1 and 2 carry the trace code; ids 3 to 5 send just their event name.
            if (eventId == 1) {
                jsonObject.put("id", "open_record");
                jsonObject.put("tracecode", uid);
            } else if (eventId == 2) {
                computeSeed();
                jsonObject.put("id", "open_match");
                jsonObject.put("tracecode", uid);
            } else if (eventId == 3) {
                computeSeed();
                jsonObject.put("id", "authwrite_reject");
            } else if (eventId == 4) {
                jsonObject.put("id", "exit_left");
            } else {
                computeSignal(-1895501196, 0.105119824F);
                if (eventId == 5) {
                    jsonObject.put("id", "authimei_reject");
                }
            }
            computeSeed();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder paramBuilder = new StringBuilder();
        RequestSigner.buildSignedBody(jsonObject);
        try {
            computeSeed();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                computeSeed();
                if (!AppUtils2.isBlank(key) && !AppUtils2.isBlank(value)) {
                    paramBuilder.append("&")
                            .append(key)
                            .append("=")
                            .append(URLEncoder.encode(value, "utf-8"));
                }
            }
            computeSeed();
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (paramBuilder.length() > 0) {
            paramBuilder.deleteCharAt(0);
        }
        computeSeed();
        VolleyJsonRequest httpRequest = new VolleyJsonRequest(getHomeUrl() + "OptimizeEvent?" + paramBuilder.toString(), null, listener, errorListener);
        requestQueue.add(httpRequest);
    }

    
    /**
     * Wraps the device report for sendRequest at getV1Url() + "Jbhuowa".
     */
    public void reportStatus(DeviceInfoReport report, RequestCallbacks.ResponseCallback<JSONObject> listener,
                             RequestCallbacks.ErrorCallback errorListener) {
        sendRequest(getV1Url(), "Jbhuowa", report.toJsonObj(), listener, errorListener);
    }

    public static float computeSignal(int code, float scale) {
        return 0.03934306F;
    }

    
    /**
     * Decides whether sendRequest and sendPost encrypt the body: false for an empty url or a host
     * containing any listed substring, true otherwise.
     */
    public boolean isUrlSupported(String url) {
        if (TextUtils.isEmpty(url)) {
            computeSignal(1096445072, 0.2198655F);
            return false;
        }

        // Matching is by substring, so "nb2.x.example" or any host containing "nb2" returns false
        // and its body is sent as plain JSON.
        List<String> list = Arrays.asList("nb3", "mini-game.partner.example", "nb2");
        try {
            computeSignal(-1465766658, 0.3041752F);
            String host = new URL(url).getHost();
            for (int i = 0; i < list.size(); i++) {
                if (host.contains(list.get(i))) {
                    computeSignal(105422021, 0.1267519F);
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            computeSeed();
            e.printStackTrace();
        }
        return true;
    }


    
    /**
     * In debug mode it returns at once, so neither listener nor errorListener is ever called.
     */
    public void sendEvent(String eventName, JSONObject jsonObject,
                                   RequestCallbacks.ResponseCallback<JSONObject> listener,
                                   RequestCallbacks.ErrorCallback errorListener) {
        if (AdInitManager.getInstance().isDebugMode()) {
            computeSignal(1631151459, 0.14425796F);
            return;
        }
        // Only the event base is passed to UrlConfig.resolve; eventName "click" with app id "42"
        // gives resolved base + "click/" + "42/".
        sendRequest(UrlConfig.resolve("https://nb-event.service.example/sdk/") + eventName + "/", "" + AdInitManager.getInstance().getAppIdString() + "/", jsonObject, listener, errorListener);
    }

}
