/*
 * Turns ad and dialog events into javascript: URL strings that call functions on the page's QFQ
 * object and hands them to a JsEvaluator. Any string argument is escaped before it is wrapped in
 * single quotes. notifyDialogButtons does not call the page right away: it registers listeners
 * with NotificationManager2, keyed by the action, that run the script when notified.
 */
package belrarex;

import android.text.TextUtils;

import app.ads3.AppUtils2;
import web.JsEvaluator;

/**
 *  JS Bridge 封装类
 */
public class JsBridge {
    /**
     * One of three call shapes is chosen. For example, id "v1" with reward "" fails the first test
     * because reward is empty, passes the second, and yields QFQ.onVideoAdClose('v1').
     */
    public static void notifyVideoAdClose(
        JsEvaluator jsEval, String videoAdId, String reward) {
        // A null evaluator sends nothing, with no error.
        if (jsEval != null) {
            String js;
            if (!TextUtils.isEmpty(videoAdId) && !TextUtils.isEmpty(reward)) {
                // An id such as a'b is sent as a\'b, so the quote cannot end the literal early.
                js = "javascript:QFQ.onVideoAdClose('" + escapeJs(videoAdId) + "','" + escapeJs(reward)
                    + "')";
            } else if (!AppUtils2.isBlank(videoAdId)) {
                js = "javascript:QFQ.onVideoAdClose('" + escapeJs(videoAdId) + "')";
            } else {
                js = "javascript:QFQ.onVideoAdClose()";
            }
            jsEval.evaluate(js);
        }
    }

    public static void notifyDialogButtons(
        String jsAction, String buttonText, JsEvaluator jsEval) {
        // Listeners are registered only when there is button text; the evaluator is captured and
        // used later, whenever the notification fires.
        if (!AppUtils2.isBlank(buttonText)) {
            NotificationManager2.getInstance().register(
                jsAction, new NotificationManager2.NotificationListener() {
                    @Override
                    public void onNotify(String extra) {
                        // The notification's extra string becomes the first argument and the
                        // captured button text the second.
                        jsEval.runScript(
                            "javascript:QFQ.onDialogButtonClick('" + escapeJs(extra) + "','"
                                + escapeJs(buttonText) + "')");
                    }
                });

            // The prefixed key gives the background notification for this same action its own
            // listener.
            NotificationManager2.getInstance().register(
                "NOTIFICATION_QFQ_IN_BACKGROUND" + jsAction,
                new NotificationManager2.NotificationListener() {
                    @Override
                    public void onNotify(String extra) {
                        jsEval.runScript("javascript:QFQ2019.onQFQInBackground()");
                    }
                });
        }
    }

    public static void notifyRewardVideoClose(JsEvaluator jsEval) {
        if (jsEval != null) {
            jsEval.evaluate("javascript:rewardVideoClose()");
        }
    }

    public static void notifyVideoAdError(JsEvaluator jsEval) {
        if (jsEval != null) {
            jsEval.evaluate("javascript:QFQ.onVideoAdError()");
        }
    }

    // 转义后再拼入单引号包裹的 JS 字符串
    private static String escapeJs(String value) {
        // A null value comes back as null, and string concatenation in the callers then inserts
        // the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first; doing it after quote escaping would double the
        // backslashes just added. For example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r");
    }
}
