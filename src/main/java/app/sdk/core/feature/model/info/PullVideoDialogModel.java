/*
 * jsonToObject fills the public fields from a JSON object; the nested AdConfig and Icon objects
 * are made only when their JSON is present.
 */
package app.sdk.core.feature.model.info;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The "watch a video" pre-dialog with two lines of text (dialog type 2): the texts, an optional
 * icon, and the ad to load once the dialog's countdown ends.
 */
public class PullVideoDialogModel implements Serializable {
    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig adConfig;

    public void jsonToObject(JSONObject jSONObject) {
        // optString gives an empty string for a missing key, so text1 and text2 are never null
        // after a call.
        text1 = jSONObject.optString("text1");
        text2 = jSONObject.optString("text2");
        JSONObject adJson = jSONObject.optJSONObject("adConfig");
        // When the same object is filled twice, a missing part leaves the earlier adConfig or icon
        // in place; time and adType read 0 when absent.
        if (adJson != null) {
            adConfig = new AdConfig();
            adConfig.time = adJson.optInt("time");
            adConfig.adCode = adJson.optString("adCode");
            adConfig.adType = adJson.optInt("adType");
        }
        JSONObject iconJson = jSONObject.optJSONObject("icon");
        if (iconJson != null && iconJson.has("iconUrl")) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl");
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;
    }
}
