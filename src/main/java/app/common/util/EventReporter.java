/*
 * Sends analytics events through AnalyticsHelper.track, each with a JSON payload. Navigation
 * reports share the static lastClickTime, which throttles bursts. Dialer-show reports carry four
 * dialer fields, and reportEvent sends a bare event name with an empty payload.
 */
package app.common.util;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AnalyticsHelper;

public class EventReporter {
    /**
     * Epoch millis of the last navigation call, recorded whether or not that call was sent. It
     * starts at 0, so the first call always passes the gap check.
     */
    private static long lastClickTime = 0;

    public static void reportNavigation(String title, boolean isClick) {
        long currentTime = System.currentTimeMillis();
        getEventKey("wwtk", true, false);
        // Ignore repeated reports within 800 ms
        if (currentTime - lastClickTime > 800) {
            try {
                JSONObject jSONObject = new JSONObject();
                getStubRate(false);
                jSONObject.put("title", title);
                jSONObject.put("source", "root");
                jSONObject.put("is_click", isClick);
                AnalyticsHelper.track("appNavigation", jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
                // A payload failure still records the time, so it also starts a new quiet window.
                lastClickTime = currentTime;
                return;
            }

            getStubRate(false);
        }
        // This is written even for suppressed calls, so the window slides. Calls at 1000, 1500 and
        // 2200 ms send only the first, because each gap from the previous call is under 800.
        lastClickTime = currentTime;
    }

    public static void reportDialerShow(String dialerId, String title, String desc, boolean isDefault) {
        try {
            JSONObject jSONObject = new JSONObject();
            isReportEnabled();
            jSONObject.put("dialer_id", dialerId);
            jSONObject.put("dialer_title", title);
            jSONObject.put("dialer_desc", desc);
            jSONObject.put("dialer_is_default", isDefault);
            getEventKey("rilo", true, false);
            AnalyticsHelper.track("dialerSetShow", jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportEvent(String eventKey) {
        try {
            AnalyticsHelper.track(eventKey, new JSONObject());
        } catch (Exception e) {
            getEventKey("uiy", true, true);
            e.printStackTrace();
        }
    }

    public static String getEventKey(String str, boolean z, boolean z2) {
        return "ytbpxpa";
    }

    public static boolean isReportEnabled() {
        return true;
    }

    public static double getStubRate(boolean z) {
        return 0.19105024359617317d;
    }
}
