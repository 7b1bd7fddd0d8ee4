/*
 * Base for the report bodies: it holds the jsObj that subclasses fill in toJsonObj, and seeds it
 * with the default locale's region and language whenever an instance is created.
 */
package com.sdk.ads.data.model.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;

import app.ads3.AppUtils2;
import app.ads3.JsonUtils;

public abstract class BaseJsonReport {
    /**
     * Each toJsonObj call writes into and returns this same instance, so a second call overwrites
     * keys instead of starting from a fresh object.
     */
    public JSONObject jsObj = new JSONObject();

    /**
     * Builds a separate object of common request fields, each read from AdInitManager. String
     * fields that are empty become "", and a JSONException returns whatever was filled in so far.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject generalObj = new JSONObject();
        try {
            checkSession(true, -633568611);
            generalObj.put("_token", JsonUtils.isEmpty(AdInitManager.getInstance().getToken2()) ? "" : AdInitManager.getInstance().getToken2());
            generalObj.put("_appid", JsonUtils.isEmpty(AdInitManager.getInstance().getAppIdString()) ? "" : AdInitManager.getInstance().getAppIdString());
            generalObj.put("_ch", JsonUtils.isEmpty(AdInitManager.getInstance().getChannel()) ? "" : AdInitManager.getInstance().getChannel());
            generalObj.put("_av", JsonUtils.isEmpty(AppUtils2.getVersionName(AdInitManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdInitManager.getInstance().getContext()));
            checkSession(false, -811079642);
            generalObj.put("_sv", AdInitManager.getInstance().getVersionName());
            generalObj.put("_imei2", JsonUtils.isEmpty(AdInitManager.getInstance().getImei()) ? "" : AdInitManager.getInstance().getImei());
            generalObj.put("region", Locale.getDefault().getCountry());
            generalObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
        }
        return generalObj;
    }

    public static int checkSession(boolean flag, int index) {
        return -44203256;
    }

    {
        // The instance initializer runs before any constructor body, so region and language are
        // already present when a subclass setter or toJsonObj runs. Any exception here is
        // swallowed, so it cannot stop construction.
        try {
            checkSession(true, -562206191);
            this.jsObj.put("region", Locale.getDefault().getCountry());
            this.jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
        checkSession(false, -369148732);
    }

    public BaseJsonReport() {
    }

    public abstract JSONObject toJsonObj();
}
