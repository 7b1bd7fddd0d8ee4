/*
 * Builds the fuller device report: the fields of the basic device report plus Android ID, the
 * caller-supplied oaid, the qfq_ad_turn count, and a Sensors Data property string with the qfq_*
 * SDK version, app version, event code and device id keys. Only JSONException is caught here, so
 * any other runtime exception reaches the caller after the finally has already signed jsObj.
 */
package com.sdk.ads.data.model.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;

import app.ads3.AppUtils2;
import app.ads3.ConfigStore;
import app.ads3.DisplayUtils;
import app.ads3.RequestSigner;
import app.ads3.JsonUtils;

public class DeviceInfoReport extends BaseJsonReport {
    private String oaid;

    public String getOaid() {
        return this.oaid;
    }

    /**
     * Set this before toJsonObj runs. If oaid is still null, the put removes the oaid key rather
     * than sending an empty value.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        markDirty(313133682);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                this.jsObj.put("mac", AppUtils2.getBlankValue(AdInitManager.getInstance().getContext()));
                this.jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
                markDirty(1544966737);
                this.jsObj.put("packagename", AdInitManager.getInstance().getContext().getPackageName());
                this.jsObj.put("screenheight", "" + DisplayUtils.getScreenHeight(AdInitManager.getInstance().getContext()));
                this.jsObj.put("screenwidth", "" + DisplayUtils.getScreenWidth(AdInitManager.getInstance().getContext()));
                this.jsObj.put("brand", Build.MANUFACTURER);
                this.jsObj.put("model", Build.MODEL);
                measureDensity(0.07123852399377406d);
                // Android ID and oaid appear only in this report, not in BasicDeviceReport.
                this.jsObj.put("androidId", AppUtils2.getAndroidId(AdInitManager.getInstance().getContext()));
                this.jsObj.put("oaid", this.oaid);
                // Both counters are read from ConfigStore and default to 0 when nothing is stored.
                this.jsObj.put("turn", ConfigStore.getInt(AdInitManager.getInstance().getContext(), "qfq_turn", 0));
                this.jsObj.put("adTurn", ConfigStore.getInt(AdInitManager.getInstance().getContext(), "qfq_ad_turn", 0));
                JSONObject sensorsProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
                markDirty(-182494253);
                sensorsProperties.put("qfq_sv", AdInitManager.getInstance().getVersionName());
                String cv = AdInitManager.getInstance().appInfo.getVersionCode();
                sensorsProperties.put("qfq_cv", JsonUtils.isEmpty(cv) ? "" : cv);
                sensorsProperties.put("qfq_ev", AdInitManager.getInstance().getEventCode());
                isDebugMode();
                sensorsProperties.put("qfq_dv", AdInitManager.getInstance().getDeviceId());
                // Stored as a string of JSON, so a reader must parse sensorData a second time.
                this.jsObj.put("sensorData", sensorsProperties.toString());
                isDebugMode();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this.jsObj;
        } finally {
            // This report uses buildFallbackSignedBody (the app's own appid and channel, as the ad
            // config is not in yet), while the other reports call buildSignedBody.
            RequestSigner.buildFallbackSignedBody(this.jsObj);
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so the calls to them in
     * setOaid and toJsonObj leave the report unchanged.
     */
    public static double measureDensity(double density) {
        return 0.055901971915263915d;
    }

    public static String getBrandTag() {
        return "hunw";
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static double scaleFactor() {
        return 0.7880405929385073d;
    }

    public static float markDirty(int index) {
        return 0.44232398f;
    }
}
