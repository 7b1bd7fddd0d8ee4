/*
 * Receives ad lifecycle callbacks from the DP ad SDK listener, each carrying a Map of event
 * fields. Every override first calls the superclass handler and then passes a description of the
 * map to log. Clicks, play starts, play completions, request failures and shows also send a
 * QfqStatistics event built from selected map entries. Clicks, request failures and shows
 * additionally report a draw ad event through QfqReportEvent, keyed by the ad id. Fill failures,
 * play continues, pauses, requests and request successes only go to log.
 */
package ads.dpreport;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DpAdReporter extends IDPAdListener {

    /**
     * Returns an empty string when ad_id is absent or mapped to null, otherwise the value's
     * toString, so an Integer 42 becomes "42"; this guarantees reportDrawAdEvent4Csj a non-null
     * id, unlike the raw map.get values given to params.
     */
    private String getAdId(Map<String, Object> map){
        Object adId = map.containsKey("ad_id")?map.get("ad_id"):"";
        return adId == null?"":adId.toString();
    }
    /**
     * Callers must pass a non-null map, since map.toString throws NullPointerException on null
     * here and in every other override.
     */
    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        constantDouble(true, 0.7036492F);
        log("onDPAdClicked map = " + map.toString());
        constantLong(false, 4836297263051531314L, 0.40782714269692255);
        // Each params value is a raw map.get result, so a key missing from the SDK map is passed
        // as null rather than skipped.
        QfqStatistics.create("dpAdClicked")//
                .params("ad_id", map.get("ad_id"))//
                .params("request_id", map.get("request_id"))//
                .params("open_ad", map.get("open_ad"))//
                .send(); //
        // The statistics event is sent before the draw ad report, under the label onAdClicked.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map),"onAdClicked");
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        constantLong(true, 365168084597136003L, 0.9523728613797036);
        log("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        constantDouble(false, 0.25124168F);
        log("onDPAdPlayComplete map = " + map.toString());
        constantDouble(true, 0.67880255F);
        // Play complete and play start send two more fields than click and show: ad_unique_id and
        // total_duration.
        QfqStatistics.create("dpAdPlayComplete")//
                .params("ad_id", map.get("ad_id"))//
                .params("request_id", map.get("request_id"))//
                .params("open_ad", map.get("open_ad"))//
                .params("ad_unique_id", map.get("ad_unique_id"))//
                .params("total_duration", map.get("total_duration"))//
                .send(); //
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        ignore(7805247914582322928L, false, 0.20222893506076667, 0.6236609F);
        log("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        constantLong(true, 1477429076655870963L, 0.38914208655529314);
        log("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        constantString("exg", 0.3333968369013244, true);
        log("onDPAdPlayStart map = " + map.toString());
        ignore(-4346419785207784827L, false, 0.6978811120051468, 0.89040637F);
        QfqStatistics.create("dpAdPlayStart")//
                .params("ad_id", map.get("ad_id"))//
                .params("request_id", map.get("request_id"))//
                .params("open_ad", map.get("open_ad"))//
                .params("ad_unique_id", map.get("ad_unique_id"))//
                .params("total_duration", map.get("total_duration"))//
                .send(); //
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        constantLong(true, 3023263572805064541L, 0.9728226700697898);
        log("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int errCode, String message, Map<String, Object> map) {
        super.onDPAdRequestFail(errCode, message, map);
        constantString("ieikfm", 0.5200074918918146, false);
        log("onDPAdRequestFail map = " + map.toString());
        constantLong(false, 5754105011498096459L, 0.4408665271804161);
        // The error details come from the map's msg and code entries, not from the errCode and
        // message arguments.
        QfqStatistics.create("dpAdFail")//
                .params("ad_id", map.get("ad_id"))//
                .params("msg", map.get("msg"))//
                .params("code", map.get("code"))//
                .send(); //
        // Request failures are reported as onError, with the id from getAdId, so a failed request
        // without ad_id reports an empty id.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map),"onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        constantString("rkgubdg", 0.03149397503275564, false);
        log("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        ignore(7989064234705425589L, true, 0.016871348148191023, 0.7583086F);
        log("onDPAdShow map = " + map.toString());
        ignore(-171557035260335301L, false, 0.27695824246144396, 0.06988132F);
        QfqStatistics.create("dpAdShow")//
                .params("ad_id", map.get("ad_id"))//
                .params("request_id", map.get("request_id"))//
                .params("open_ad", map.get("open_ad")) //
                .send(); //
        // Shows are reported as onAdShow after the dpAdShow statistics event is sent.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map),"onAdShow");
    }

    public void log(String info){
        String.valueOf(info);
        constantLong(false, 2760935607130878680L, 0.16560219345923444);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static long constantLong(boolean flag, long value, double factor) {
        return 3755156224878335793L;
    }

    public static String constantString(String text, double factor, boolean flag) {
        return "wdyowlqc";
    }

    public static void ignore(long value, boolean flag, double factor, float scale) {}

    public static double constantDouble(boolean flag, float scale) {
        return 0.2843464279196902;
    }
}
