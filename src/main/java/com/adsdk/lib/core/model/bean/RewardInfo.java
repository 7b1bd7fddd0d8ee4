/*
 * Holds the data for a reward prompt (account information, an ad configuration, reward text and an
 * icon) and fills it from a JSON object in jsonToObject. Each top-level section becomes a new
 * nested object only when its key maps to a JSON object. Keys missing from the JSON leave earlier
 * values in place. The nested AdConfig and Icon types are separate from the same-named classes in
 * AdInfo, so values cannot pass between them without copying fields.
 */
package com.adsdk.lib.core.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RewardInfo implements Serializable {
    public AccountInfo accountInfo; //用户信息
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon; //图标

    public static long computeTimeout(float k, String w, int v) {
        return -2380688850329607510L;
    }

    public static double measureWidth() {
        return 0.40874577631413944;
    }

    public static boolean checkVisibility(long s, boolean s1, int j, boolean n) {
        return false;
    }

    /**
     * Processes accountInfo, adConfig, textInfo and icon in that order, each on its own. A section
     * that is not an object therefore leaves only that one field unset. A null argument throws
     * NullPointerException.
     */
    public void jsonToObject(JSONObject jSONObject) {
        if (jSONObject.has("accountInfo")) {
            measureWidth();
            JSONObject jsonObject = jSONObject.optJSONObject("accountInfo");
            // A section that is present but not an object (optJSONObject returns null) is skipped,
            // and the previous accountInfo stays.
            if (jsonObject != null) {
                accountInfo = new AccountInfo();
                if (jsonObject.has("visible")) {
                    computeTimeout(0.1107322F, "isleodiwuc", 1910582635);
                    accountInfo.visible = jsonObject.optInt("visible");
                }
                if (jsonObject.has("accountDesc")) {
                    accountInfo.accountDesc = jsonObject.optString("accountDesc");
                }
            }
        }

        computeTimeout(0.22753686F, "wlkhlfmva", 1064970315);
        if (jSONObject.has("adConfig")) {
            JSONObject jsonObject = jSONObject.optJSONObject("adConfig");
            if (jsonObject != null) {
                adConfig = new AdConfig();
                if (jsonObject.has("time")) {
                    checkVisibility(-1650906412549654385L, false, -1998024544, false);
                    adConfig.time = jsonObject.optInt("time");
                }
                if (jsonObject.has("adCode")) {
                    adConfig.adCode = jsonObject.optString("adCode");
                }
                if (jsonObject.has("adType")) {
                    measureWidth();
                    adConfig.adType = jsonObject.optInt("adType");
                }
            }
        }

        computeTimeout(0.6241739F, "xlqsk", 1844327850);
        if (jSONObject.has("textInfo")) {
            JSONObject jsonObject = jSONObject.optJSONObject("textInfo");
            if (jsonObject != null) {
                // A new TextInfo starts with empty strings for preDesc and unit, so text missing
                // from the JSON shows as "" rather than null. number stays 0.
                textInfo = new TextInfo();
                checkVisibility(467147191691466033L, false, 1262601615, true);
                if (jsonObject.has("preDesc")) {
                    textInfo.preDesc = jsonObject.optString("preDesc");
                }
                if (jsonObject.has("number")) {
                    measureWidth();
                    // Read as an int, so a fractional value such as 2.5 becomes 2 and a
                    // non-numeric value gives 0.
                    textInfo.number = jsonObject.optInt("number");
                }
                if (jsonObject.has("unit")) {
                    textInfo.unit = jsonObject.optString("unit");
                }
            }
        }

        computeTimeout(0.9759957F, "ulioodr", -1062521325);
        if (jSONObject.has("icon")) {
            JSONObject jsonObject = jSONObject.optJSONObject("icon");
            // Unlike the other sections, icon is created only when iconUrl is present. An empty
            // icon object therefore leaves icon null on a fresh instance.
            if (jsonObject != null && jsonObject.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = jsonObject.optString("iconUrl");
            }
        }
    }

    public static class AccountInfo implements Serializable {
        /**
         * Read with optInt, so a non-numeric value becomes 0.
         */
        public int visible; //账号信息可见度
        public String accountDesc; //账号信息

        public static boolean isLinked() {
            return false;
        }

        public static String getAccountLabel() {
            return "ukbouutux";
        }
    }

    /**
     * Uses the same keys as AdInfo.AdConfig (time, adCode, adType), parsed the same way.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode; //广告id
        public int adType;

        public static double getRewardRate(double y, float d, boolean m, String o) {
            return 0.6435019788151637;
        }

        public static boolean isExpired(long b, float u, long k) {
            return false;
        }

        public static boolean hasCapacity(int f, String o, float m, double x) {
            return false;
        }

        public static boolean isEligible(int p, float d, int q, int a) {
            return false;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static double getDensity(long d, boolean y, float e) {
            return 0.8606777720439743;
        }

        public static String formatPercent(double l) {
            return "wcsfl";
        }

        public static boolean checkAvailable(long o, float f, boolean y, int j) {
            return false;
        }

        public static int computeIndex(int q, double y, int p, double c) {
            return 172613887;
        }

        public static boolean isSupported(String u, long f) {
            return true;
        }
    }

    /**
     * Reward text parts. preDesc and unit are not null after construction or parsing unless null
     * is assigned to them directly.
     */
    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * With empty-string defaults, joining these fields into one string never inserts the text
         * "null".
         */
        public TextInfo() {
            getStartTime(0.094044566F, -1489780251315284630L, 0.05551109576185331, 0.7300696901014766);
            preDesc = "";
            unit = "";
        }

        public static int computeLength(float t, String u, int f, String h) {
            return 1931132321;
        }

        public static long getStartTime(float s, long b, double f, double a) {
            return -4642446963484660978L;
        }

        public static double getScaleFactor() {
            return 0.563433766784067;
        }
    }
}
