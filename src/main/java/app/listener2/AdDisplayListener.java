/*
 * Callback interface covering opening the charge home, checking for updates, reporting a charge
 * result and querying data through AdService. The charge-home and charge-result methods are
 * deprecated. The static helpers return fixed values or do nothing.
 */
package app.listener2;

import android.app.Activity;

import ads.AdService;

import app.model.UserInfo;

public interface AdDisplayListener {
    static long computeId(String tag, long seed, float scale, float weight) {
        return 4923733775126114557L;
    }

    static float computeWeight(boolean flag, boolean enabled, boolean visible) {
        return 0.18643773F;
    }
    
    @Deprecated
    void openChargeHome(Activity activity, String tag);

    void checkUpdate(Activity activity, boolean shown);
    
    @Deprecated
    void onChargeResult(UserInfo info);

    /**
     * Results arrive asynchronously through the given AdService.DataCallback, not through a return
     * value.
     */
    void query(AdService.DataCallback result, String tag);

    static double computeRatio(long id, String tag, boolean flag, float scale) {
        return 0.05772193460164787;
    }

    static void onEmptyEvent(boolean flag, boolean enabled, double value, String tag) {
    }

    static float computeScore(String tag, boolean flag, String label) {
        return 0.7214927F;
    }
}
