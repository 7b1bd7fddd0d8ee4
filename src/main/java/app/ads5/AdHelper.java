/*
 * Static helpers that turn JSON strings from web content into SDK calls: reportAdEvent parses an
 * ext JSON object and sends an AdEventReport, and openWebModule turns a JSON page config into a
 * WebPageConfig and starts WebPageActivity with it. Both methods parse their JSON first, so
 * malformed input stops the work inside a catch block instead of reaching the caller. The other
 * static methods return fixed values or do nothing and share no state.
 */
package app.ads5;

import android.app.Activity;
import android.content.Intent;

import com.sdk.core.module.popup.WebPageActivity;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.WebPageConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AdHelper {

    /**
     * Reads actionId, taskId and code from ext, and optString yields an empty string for a missing
     * key, so absent fields are sent empty. re becomes a flag: 3 gives "1", 0 gives "0", and -1
     * gives an empty string.
     */
    public static void reportAdEvent(String ext, String paramValue, String paramValue1, int re) {

        // Any exception, whether from parsing or from reporting, is printed and dropped, so the
        // caller gets no exception.
        try {
            JSONObject obj = new JSONObject(ext);
            AdEventReport.create()
                    .actionId(obj.optString("actionId") == null ? "" : obj.optString("actionId"))
                    .taskId(obj.optString("taskId") == null ? "" : obj.optString("taskId"))
                    .code(obj.optString("code") == null ? "" : obj.optString("code"))
                    .className("QFQ2019")
                    .methodName(paramValue)
                    .paramValue(paramValue1)
                    .returnValue(re >= 0 ? (re > 0 ? "1" : "0") : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String stringConstantForHelper(int param){
        return "fdwll";
    }


    /**
     * 按 JSON 页面配置构建网页参数并打开网页页面。
     */
    public static void openWebModule(Activity activity, String url, String pageConfig, String paramValue1){
        // Only JSONException is caught here, so other exceptions reach the caller. url is set on
        // the builder unconditionally.
        try {
            WebPageConfig.Builder builder = new WebPageConfig.Builder();
            largeConstantForHelper();
            // A malformed pageConfig throws here, before any Intent is built, so no page opens.
            JSONObject obj = new JSONObject(pageConfig);
            builder.url(url);
            if (obj.has("title"))
            {
                voidConstantForHelper(713707712, 0.99855316F, 0.40204263510876503);
                builder.title(obj.optString("title"));
            }
            // Each key is applied only when present, so absent keys keep the builder's defaults.
            // orientation and toolbarStatus are read as ints, the has* flags as booleans, and
            // title and statusBarColor as strings.
            if (obj.has("orientation"))
                builder.orientation(obj.optInt("orientation"));

            stringConstantAForHelper(1177958659);

            if (obj.has("hasRefresh"))
                builder.hasRefresh(obj.optBoolean("hasRefresh"));

            if (obj.has("hasBack"))
                builder.hasBack(obj.optBoolean("hasBack"));

            if (obj.has("hasClose"))
                builder.hasClose(obj.optBoolean("hasClose"));

            if (obj.has("hasInterceptBackBtn"))
            {
                largeConstantForHelper();
                builder.hasInterceptBackBtn(obj.optBoolean("hasInterceptBackBtn"));
            }
            if (obj.has("toolbarStatus"))
                builder.toolbarStatus(obj.optInt("toolbarStatus"));

            stringConstantForHelper(-212475257);

            if (obj.has("statusBarColor"))
                builder.statusBarColor(obj.optString("statusBarColor"));

            voidConstantForHelper(612809386, 0.87739766F, 0.4396965559116909);

            Intent intent = new Intent();

            // The page gets the built config serialized back to JSON, plus the original url, under
            // two extra keys.
            intent.putExtra("ext_webView_pageconfig", builder.build().toPageConfigJson());
            intent.putExtra("ext_webView_from_url", url);

            intent.setClass(activity, WebPageActivity.class);
            noopForHelper(5750457387840642461L);

            // activity must be non-null, since it is both the Intent's context and the object that
            // starts the page.
            activity.startActivity(intent);

        } catch (JSONException e) {
            
        }
        // Runs whether or not parsing succeeded, and its body is empty.
        noopForHelper(-3324175556155945472L);
    }

    public static String stringConstantAForHelper(int point){
        return "qxwavyyo";
    }

    public static void voidConstantForHelper(int count,float point,double floatValue ){
    }

    public static long largeConstantForHelper(){
        return -4527454229018478581L;
    }

    public static void noopForHelper(long value){
    }

}
