/*
 * Holds an app's name, url, package name and an ext JSONObject. Because package is a Java keyword,
 * SerializedName maps the JSON key package onto packageName. The static methods return fixed
 * values and read none of their arguments.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo {

    public String name;
    public String url;

    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static int traceLinkId(long code, int max, float ratio, boolean state) {
        return -2054819675;
    }

    public static boolean checkLinkValid(int min, int max, long code, String message) {
        return false;
    }

    public static int traceLinkCode(int max, boolean state, double ratio) {
        return 484024930;
    }

    public static double traceLinkRate() {
        return 0.04568738375561099;
    }
}
