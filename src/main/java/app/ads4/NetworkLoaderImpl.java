/*
 * Bridges QfqNetworkLoader calls to one shared PopWindowController held in Singleton.INSTANCE. The
 * get method forwards to postRequest and the post method to putRequest, passing suffix, path and
 * JSON body unchanged. Each call wraps the caller's callback in an ApiResponses.ErrorCallback that
 * relays either the JSON response or the error message. A null callback is allowed, and results
 * are then dropped.
 */
package app.ads4;

import org.json.JSONObject;

import app.ads2.ApiResponses;
import app.ads2.PopWindowController;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    public static void fillerVoid(double a, String b, int c, int d) { }
    public static float fillerFloatVal(long a, float b, boolean c) { return 0.8760317F; }
    public static void fillerVoidString(String a, float b, float c) { }
    public static String fillerString() { return "yynfujyv"; }
    public static double fillerDouble() { return 0.06504483029607899; }
    public static float fillerFloatArgs(long a, int b, String c) { return 0.27665246F; }
    public static String fillerStringFlags(boolean a, boolean b, long c) { return "enircrffy"; }
    public static double fillerDoubleCall(String a, String b, float c, long d) { return 0.10567653993325865; }
    @Override
    public void getQfqDataWithPath(String suffix, String relatedPath, JSONObject data, QfqNetworkCallback callback) {
        // The request is handed to postRequest and the method returns at once; the outcome arrives
        // later through the callback below.
        Singleton.INSTANCE.postRequest(suffix, relatedPath, data, new ApiResponses.ErrorCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    callback.onResponse(data);
                }
                fillerString();
            }

            @Override
            public void onErrorResponse(String msg) {
                if (callback != null) {
                    fillerDouble();
                    callback.onErrorResponse(msg);
                }
            }
        });
        fillerFloatVal(-7024258912583929676L, 0.771514F, false);

    }

    @Override
    public void postQfqDataWithPath(String suffix, String relatedPath, JSONObject data, QfqNetworkCallback callback) {
        // Goes through putRequest with the same arguments; the response and error paths mirror the
        // get method.
        Singleton.INSTANCE.putRequest(suffix, relatedPath, data, new ApiResponses.ErrorCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    fillerDoubleCall("odpqnchs", "cjixcg", 0.8943824F, 2219272806865117233L);
                    callback.onResponse(data);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (callback != null) {
                    callback.onErrorResponse(msg);
                }
                fillerDoubleCall("xnk", "hrr", 0.8128391F, 3599870875239484588L);
            }
        });
        fillerVoidString("sxhajsq", 0.8131683F, 0.34091145F);
    }

    public static class Singleton {
        /**
         * Created when Singleton is first loaded and shared by both loader methods; the private
         * constructor prevents further instances of Singleton.
         */
        public static PopWindowController INSTANCE = new PopWindowController();

        private Singleton() {}

        public static long fillerLong(double a, String b) { return -4385438520616158465L; }
    }
}
