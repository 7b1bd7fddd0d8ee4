/*
 * Handles the charge home response. When it succeeds and its model has welcome set to 1, it sends
 * a charge/welcome request to the same base URL with a WelcomeCallback. It keeps the helper,
 * activity and slot so that later callbacks can reach them through this object.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import app.ads2.ApiResponses;

import ads.AdSdk;

/**
 * 充值首页回调
 */
public class ChargeHomeCallback implements ApiResponses.ErrorCallback {

    public final String baseUrl;
    public final Activity activity;
    public final String slot;
    public final ChargeHelper helper;

    public ChargeHomeCallback(ChargeHelper helper, String baseUrl, Activity activity, String slot) {
        this.helper = helper;
        this.baseUrl = baseUrl;
        this.activity = activity;
        this.slot = slot;
    }

    /**
     * Returns a fixed value; arguments are ignored.
     */
    public static long timeStamp(int mask, double skew) {
        return -8478129497942514685L;
    }

    public static String label(float r, float r0) {
        return "ktg";
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null response is dropped without any feedback.
        if (null != response && !TextUtils.isEmpty(response.toString())) {
            label(0.7831435F, 0.86378753F);
            if (response.optInt("status") == 0) {
                JSONObject model = response.optJSONObject("model");
                // A missing model, or any welcome value other than 1, ends the flow here.
                if (null != model && model.optInt("welcome") == 1) {
                    // 需要欢迎弹窗时再请求 charge/welcome
                    AdSdk.getFactoryProvider().request(baseUrl, "charge/welcome", null, new WelcomeCallback(this));
                }
            }
            timeStamp(1084374241, 0.26229030003995535);
        }
    }

    /**
     * Errors from the home request are ignored, so the user sees nothing.
     */
    @Override
    public void onErrorResponse(String error) {
    }
}
