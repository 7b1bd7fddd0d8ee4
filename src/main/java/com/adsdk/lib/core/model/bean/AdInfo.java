/*
 * Holds the display data for one ad (two text lines, an icon URL and an ad configuration) and
 * fills it from a JSON object in jsonToObject. Only keys present in the JSON are written, so a
 * reused instance keeps earlier values for keys that are absent. The nested AdConfig and Icon
 * objects are created only when their JSON sub-objects exist.
 */
package com.adsdk.lib.core.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo implements Serializable {
    public Icon icon; //图标
    public String text1;
    public String text2;
    public AdConfig adConfig;

    public static void markTextField(boolean z) {
    }

    public static void markTimeField(boolean z) {
    }

    public static float scaleValue(int i, double d, int i1) {
        return 0.33629215F;
    }

    public static double computeRatio(double d, String s, int i, String s1) {
        return 0.977422642162304;
    }

    public static double computeHash(String s, String s1) {
        return 0.853413751342666;
    }

    /**
     * Each known key is read only when has() reports it, so a missing key leaves its field
     * untouched rather than clearing it. A null argument throws NullPointerException at the first
     * has() call.
     */
    public void jsonToObject(JSONObject jSONObject){
        if (jSONObject.has("text1")) {
            text1 = jSONObject.optString("text1");
        }
        if (jSONObject.has("text2")) {
            markTextField(true);
            text2 = jSONObject.optString("text2");
        }

        if (jSONObject.has("adConfig")) {
            markTextField(false);
            // optJSONObject returns null when adConfig is present but is not an object, for
            // example a string. In that case no AdConfig is built and adConfig keeps its previous
            // value.
            JSONObject jsonObject = jSONObject.optJSONObject("adConfig");
            if (jsonObject != null) {
                adConfig = new AdConfig();
                if (jsonObject.has("time")) {
                    markTimeField(true);
                    // optInt gives 0 for a non-numeric value, while a numeric string such as "15"
                    // gives 15.
                    adConfig.time = jsonObject.optInt("time");
                }
                if (jsonObject.has("adCode")) {
                    adConfig.adCode = jsonObject.optString("adCode");
                }
                if (jsonObject.has("adType")) {
                    markTimeField(false);
                    adConfig.adType = jsonObject.optInt("adType");
                }
            }
        }

        scaleValue(-1351485941, 0.5828271620769886, -192369626);
        if (jSONObject.has("icon")) {
            JSONObject jsonObject = jSONObject.optJSONObject("icon");
            // An icon object without iconUrl leaves icon unset, so an Icon built here always has
            // its iconUrl assigned.
            if (jsonObject != null && jsonObject.has("iconUrl")){
                icon = new Icon();
                markTextField(false);
                icon.iconUrl = jsonObject.optString("iconUrl");
            }
        }
    }

    /**
     * Ad settings nested under adConfig. When their keys are absent, the int fields stay 0 and
     * adCode stays null.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static long getTimestamp() {
            return 5149411220450765314L;
        }

        public static boolean isEnabled(String b, float d) {
            return true;
        }

        public static float clampAlpha(float s) {
            return 0.67294747F;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static float measureRatio(double k, double t, int e) {
            return 0.8387171F;
        }

        public static long computeSize(long f, long s, double h, double y) {
            return 2929511967148539519L;
        }

        public static void applyStyle(float j, long k) {
        }

        public static int countItems(float t, boolean e, double y) {
            return 1463169099;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static double getWeight(long p) {
            return 0.31025487946194863;
        }

        public static String getLabel() {
            return "eutwfyftq";
        }
    }
}
