/*
 * Builds a basic device report and signs it with RequestSigner.buildSignedBody. It includes a MAC
 * value from AppUtils2, the Android SDK level, the package name, screen height and width,
 * manufacturer, model and the stored qfq_turn count, all read at call time and written into jsObj.
 */
package com.sdk.ads.data.model.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;

import app.ads3.AppUtils2;
import app.ads3.ConfigStore;
import app.ads3.DisplayUtils;
import app.ads3.RequestSigner;

public class BasicDeviceReport extends BaseJsonReport {
    private String brand;
    private String mac;
    private String model;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;

    @Override
    public JSONObject toJsonObj() {
        // Both handlers only print, and the finally still signs jsObj, so a partly filled object
        // is signed and returned.
        try {
            try {
                this.jsObj.put("mac", AppUtils2.getBlankValue(AdInitManager.getInstance().getContext()));
                computeAspect();
                // The SDK level and screen sizes are turned into strings by concatenation; for
                // example, SDK 30 becomes "30". The turn value stays an int.
                this.jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
                this.jsObj.put("packagename", AdInitManager.getInstance().getContext().getPackageName());
                this.jsObj.put("screenheight", "" + DisplayUtils.getScreenHeight(AdInitManager.getInstance().getContext()));
                this.jsObj.put("screenwidth", "" + DisplayUtils.getScreenWidth(AdInitManager.getInstance().getContext()));
                tuneMetric(0.44043676615347094d, 1950389776, 0.17874837f, true);
                this.jsObj.put("brand", Build.MANUFACTURER);
                this.jsObj.put("model", Build.MODEL);
                tuneMetric(0.8522148561993372d, -1165216735, 0.34910786f, true);
                // qfq_turn is read from ConfigStore and falls back to 0 when nothing is stored.
                this.jsObj.put("turn", ConfigStore.getInt(AdInitManager.getInstance().getContext(), "qfq_turn", 0));
                tuneMetric(0.4664122434238016d, -704499146, 0.077770114f, false);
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
     * computeAspect and tuneMetric ignore their arguments and return fixed values, so the calls to
     * them leave jsObj as it is.
     */
    public static float computeAspect() {
        return 0.47808194f;
    }

    public static float tuneMetric(double value, int bits, float flag, boolean doubleValue) {
        return 0.9350455f;
    }
}
