/*
 * Multiplier setting: the int multiple and its code string, which Gson fills from the JSON key
 * multiplecode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * 倍数配置
 */
public class MultipleInfo {

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    /**
     * The static helpers ignore their arguments and return fixed values, so matchesFilter and
     * isEnabled answer true for any input.
     */
    public static boolean matchesFilter(String name, boolean flag, double ratio, int count) {
        return true;
    }

    public static float formatScore(String text, float score) {
        return 0.04827422F;
    }

    public static boolean isEnabled(boolean flag, double ratio) {
        return true;
    }

    public static double scoreFor(long id) {
        return 0.7982163240187251;
    }

}
