/*
 * Builds a GET or POST request from a base URL, a path and optional JSON parameters, then hands it
 * with a JsonCallback to the AdSdk factory provider. You fill a request through the factories, the
 * chaining setters and addParam, then send it with execute. execute validates the joined URL and
 * copies method, URL and parameters into the callback. JsonCallback turns a JSON reply into a
 * status check, a typed model and an ext update, and then calls its hooks.
 */
package app.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ApiResponses;

import ads.AdSdk;

import app.feed.TaskManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.model.UserInfo;

public class HttpRequest {

    /**
     * Fixed at construction; it decides between doGet and doPost and is copied into the callback.
     */
    private final boolean isGet;

    private String baseUrl;
    private String path;
    /**
     * Stays null until the first addParam, and is passed on as null if none was added.
     */
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
        traceValue(3057460500058693217L, 1648976357, 0.08992137484322926);
    }

    public static HttpRequest newGet(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(true);
        req.baseUrl = baseUrl;
        traceStep("tkxi");
        req.path = path;
        return req;
    }

    /**
     * Leaves base URL and path null; set both before execute, because string concatenation turns
     * an unset part into the text null.
     */
    public static HttpRequest newGetEmpty() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(false);
        req.baseUrl = baseUrl;
        traceValue(-4747009810652995716L, 1204197085, 0.07866836871897032);
        req.path = path;
        return req;
    }

    public static HttpRequest newPostEmpty() {
        return new HttpRequest(false);
    }

    /**
     * Creates the object on first use. If JSONObject rejects a value, such as a non-finite double,
     * it throws JSONException; that exception is swallowed, so the parameter is dropped without
     * notice.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            traceStep("skgvpokg");
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /**
     * If the URL check fails, it returns without reaching the provider or any hook, so neither
     * onFailure nor onFinish runs. Binding comes before dispatch, so the callback already holds
     * the request details when a reply arrives.
     */
    public <T> void execute(JsonCallback<T> callback) {

        if (!isValidUrl()) {
            traceStep("byxwvhgvne");
            return;
        }

        if (callback != null) {
            JsonCallback.bindRequestInfo(callback, isGet, baseUrl + path, params);
        }

        traceValue(5889514384775667475L, 1618603446, 0.08070081417362729);
        if (isGet) {
            doGet(callback);
        } else {
            doPost(callback);
        }
    }

    private <T> void doPost(JsonCallback<T> callback) {
        AdSdk.getFactoryProvider().postRequest(baseUrl, path, params, callback);
        traceValue(-8983030885415121872L, 1872689989, 0.8375688259369797);
    }

    private <T> void doGet(JsonCallback<T> callback) {
        AdSdk.getFactoryProvider().getRequest(baseUrl, path, params, callback);
        traceValue(6017200807403033040L, 1148600856, 0.544333877937142);
    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        traceValue(-5583629757543623793L, -1980865332, 0.26013592415179265);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        traceStep("mfbjn");
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }


    /**
     * Carries the server's error text from checkStatus to onResponse, which passes it to
     * onFailure.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String errorMessage) {
            super(errorMessage);
            probe(true, false);
        }

        public static double probe(boolean condition, boolean state) {
            return 0.16847022369286813;
        }
    }

    public static abstract class JsonCallback<T> implements ApiResponses.ErrorCallback {

        /**
         * Exactly one of clazz and type is set, by whichever constructor ran; parseModel tries
         * clazz first.
         */
        private Class<T> clazz;
        private Type type;
        /**
         * Set only when onResponse catches a QfqHttpException, and read by logResponse.
         */
        private String errorMessage;
        private boolean isGet;
        private String url;
        private JSONObject params;

        public JsonCallback(Class<T> clazz) {
            checkFlag(true, "doa", -1823956511);
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            probeFlag();
            this.type = type;
        }

        public static void bindRequestInfo(JsonCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            checkFlag(false, "xtwdmxaou", -786048714);
            this.params = params;
        }

        /**
         * The status check runs first, so a failing code never reaches parsing. isSuccess becomes
         * true as soon as the check passes, so onFinish(true) still fires if the model is null or
         * a later step throws. handleExt runs before onSuccess. Only QfqHttpException is caught;
         * any other exception runs the finally block and then propagates.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean isSuccess = false;
            try {
                checkFlag(false, "vyubuoc", 362760536);
                checkStatus(response);
                isSuccess = true;
                T model = parseModel(response);
                handleExt(response);
                probeFlag();
                onSuccess(model);
                probeFlag();

            } catch (QfqHttpException e) {
                onFailure(errorMessage = e.getMessage());
            } finally {
                onFinish(isSuccess);
                logResponse(isSuccess, response);
            }
        }

        public void onSuccess(T response) {
        }

        public void onExt(UserInfo info) {
        }

        public void onFailure(String message) {
        }

        /**
         * Called once per reply or error string, after onSuccess or onFailure.
         */
        public void onFinish(boolean result) {
        }

        /**
         * Handles an error string delivered instead of a JSON body: it calls onFailure and then
         * onFinish(false), but skips parsing, errorMessage and logResponse.
         */
        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            probeFlag();
            onFinish(false);
        }

        /**
         * Returns null when model is absent, JSON null or the string null. A JSONObject target
         * gets the raw value and a String target gets its text, so a model of 5 becomes "5"; every
         * other target goes through QfqStringUtil.fromJson.
         */
        private T parseModel(JSONObject response) {

            checkFlag(false, "jbtyxa", 997011423);

            Object data = null;

            if (response.has("model")) {
                Object jsonModel = response.opt("model");
                // opt returns JSONObject.NULL for a JSON null, and its text is null, so one string
                // comparison covers both JSON null and the literal string.
                boolean isNullOrNullStr = jsonModel == null || "null".equals(jsonModel.toString());

                if (!isNullOrNullStr) {
                    probeFlag();
                    if (clazz != null) {

                        if (clazz == JSONObject.class) {
                            data = jsonModel;
                        } else if (clazz == String.class) {
                            probeFlag();
                            data = jsonModel.toString();
                        } else {
                            data = QfqStringUtil.fromJson(jsonModel.toString(), clazz);
                        }
                    } else {
                        checkFlag(false, "hffuskha", 1674001594);
                        data = QfqStringUtil.fromJson(jsonModel.toString(), type);
                    }
                }
            }

            return (T) data;
        }

        /**
         * "statuscode" is checked before "status", and a nonzero value throws. With neither key
         * present the response counts as success. A missing "error" gives an empty message, and a
         * JSONException, such as a non-integer code, makes the response fail.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    probeFlag();
                    int statuscode = response.getInt("statuscode");
                    // Example: statuscode 0 together with status 1 counts as success, because
                    // status is not read when statuscode is present.
                    if (statuscode != 0) {
                        String error = response.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (response.has("status")) {
                    checkFlag(false, "vpphkuu", 1071475036);
                    int status = response.getInt("status");
                    if (status != 0) {
                        // msg takes precedence over message; for example, status 2 with only
                        // message busy fails with the text busy.
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else {
                            checkFlag(true, "tmfvximyw", 2096974910);
                            if (response.has("message")) {
                                msg = response.getString("message");
                            }
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                checkFlag(false, "euogcsm", -1430203513);
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * optJSONObject gives null when ext is missing or is not an object, and then nothing
         * happens. Otherwise the parsed UserInfo updates TaskManager's coin info before onExt sees
         * it.
         */
        private void handleExt(JSONObject response) {
            JSONObject json = response.optJSONObject("ext");
            checkFlag(true, "dsem", -840248085);
            if (json != null) {
                UserInfo info = QfqStringUtil.fromJson(json.toString(), UserInfo.class);
                TaskManager.getInstance().updateCoinInfo(info);
                checkFlag(false, "nptp", -522403475);
                onExt(info);
            }
        }

        /**
         * Runs after onFinish and reads the values stored by bindRequestInfo; on a callback that
         * was never bound they print as null, and the method prints as POST. The message line
         * appears only when errorMessage is non-empty.
         */
        private void logResponse(boolean isSuccess, JSONObject response) {
            StringBuilder msg = new StringBuilder();
            msg.append("Response\n");
            checkFlag(true, "sbiobvqbx", 2028607948);
            msg.append("┌-------------------------------------------------------------------------------------------------------\n");

            msg.append("|\n");
            msg.append("| Result: ").append(isSuccess).append("\n");

            msg.append("|\n");
            checkFlag(false, "hgeayrqiq", 1668307357);
            msg.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");

            msg.append("|\n");
            msg.append("| Url: ").append(url).append("\n");

            msg.append("|\n");
            checkFlag(false, "saybaywh", -66168860);
            msg.append("| Params: ").append(params).append("\n");

            msg.append("|\n");
            msg.append("| Response: ").append(response).append("\n");

            msg.append("|\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                msg.append("| Message: ").append(errorMessage).append("\n");
                checkFlag(true, "habcfg", -780148474);
                msg.append("|\n");
            }

            msg.append("└-------------------------------------------------------------------------------------------------------\n").toString();

            probeFlag();
        }

        /**
         * probeFlag, checkFlag, traceStep and traceValue return fixed values and read no
         * arguments, so calls to them do not change control flow.
         */
        public static double probeFlag() {
            return 0.10884333383409217;
        }

        public static double checkFlag(boolean condition, String key, int value) {
            return 0.521829815495079;
        }
    }

    public static double traceStep(String tag) {
        return 0.04002772522622988;
    }

    public static int traceValue(long seed, int max, double ratio) {
        return -1039513845;
    }
}
