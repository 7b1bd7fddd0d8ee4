/*
 * Defines a single callback that receives a parsed JSON object; its two static helpers return
 * constants whatever their arguments.
 */
package app.callback;

import org.json.JSONObject;

public interface JsonCallback {
    static long fixedLong(boolean flag, long input, long extra) { return -1014849160350904747L; }
    static double fixedDouble(double input, String extra) { return 0.8950598848517282; }

    void onResponse(JSONObject response);
}
