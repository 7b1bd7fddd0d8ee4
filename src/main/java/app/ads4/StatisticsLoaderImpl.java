/*
 * Sends a statistics key and its JSON parameters to AnalyticsHelper.track.
 */
package app.ads4;

import org.json.JSONObject;

import app.ads2.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        // Formats text like "key:login params:{...}". With null params it is only "key:" followed
        // by the key.
        new StringBuilder().append("key:").append(key).append(params == null ? "" : " params:" + params.toString())
                .toString();
        AnalyticsHelper.track(key, params);
        shouldReport(false, 0.1365434F, true, true);
    }

    /**
     * Returns true for any input, and the other two helpers likewise return fixed values.
     */
    public static boolean shouldReport(boolean flag, float f, boolean flag1, boolean flag2) {
        return true;
    }

    public static long computeHash(int i, long l) {
        return -3686684447091022615L;
    }

    public static boolean isFiltered(boolean flag, long l, float f) {
        return false;
    }

}
