/*
 * Sends a named custom analytics event. The caller sets eventName and an optional property object.
 * toJsonObj adds the qfq_* SDK version, app version, event code and device id keys to the Sensors
 * Data preset properties, then merges in the caller's properties. The result is stored as a JSON
 * string next to eventName, and the body is signed with RequestSigner.buildSignedBody. Preset and
 * qfq_* keys take precedence over caller keys with the same name, because the merge skips any key
 * already present.
 */
package com.sdk.ads.data.model.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;

import app.ads3.RequestSigner;
import app.ads3.JsonUtils;

public class CustomEventReport extends BaseJsonReport {
    private String eventName;
    private JSONObject sensorData;

    // Copies entries from source into target without overwriting existing keys
    private JSONObject writeToJson(JSONObject target, JSONObject source) {
        // A null source leaves target untouched and returns it. Example: target {a:1} with source
        // {a:2, b:3} yields {a:1, b:3}.
        if (source != null) {
            try {
                Iterator<String> keys = source.keys();
                while (true) {
                    markStep();
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    Object value = source.opt(key);
                    if (!target.has(key)) {
                        markStep();
                        target.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        recordMetric(0.543397449093896d, false, 0.5145125888002615d);
        return target;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * The object is not read until toJsonObj, so any later changes the caller makes to it are
     * included in the report.
     */
    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        recordMetric(0.8651419449282676d, false, 0.8722363529119175d);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                JSONObject sensorsProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
                recordMetric(0.5321562617989586d, false, 0.8107277410944829d);
                sensorsProperties.put("qfq_sv", AdInitManager.getInstance().getVersionName());
                String cv = AdInitManager.getInstance().appInfo.getVersionCode();
                sensorsProperties.put("qfq_cv", JsonUtils.isEmpty(cv) ? "" : cv);
                sensorsProperties.put("qfq_ev", AdInitManager.getInstance().getEventCode());
                recordMetric(0.9939473614016515d, false, 0.9184942316428701d);
                sensorsProperties.put("qfq_dv", AdInitManager.getInstance().getDeviceId());
                // Runs after the qfq_* keys are in place, so caller properties cannot replace
                // them; a null sensorData adds nothing.
                writeToJson(sensorsProperties, this.sensorData);
                this.jsObj.put("sensorData", sensorsProperties.toString());
                // A null eventName makes org.json remove the key instead of storing a null value.
                this.jsObj.put("eventName", this.eventName);
                markStep();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return this.jsObj;
        } finally {
            RequestSigner.buildSignedBody(this.jsObj);
        }
    }

    /**
     * markStep and recordMetric return constants and touch no state.
     */
    public static int markStep() {
        return 915018361;
    }

    public static float recordMetric(double value, boolean doubleValue, double flag) {
        return 0.87249136f;
    }
}
