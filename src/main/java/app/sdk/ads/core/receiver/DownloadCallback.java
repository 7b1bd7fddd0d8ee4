/*
 * prepare hands the current ad config to AdCountReset, which applies the daily counter reset; it
 * keeps no state of its own.
 */
package app.sdk.ads.core.receiver;

import app.ads.AdInitManager;
import app.ads3.AdCountReset;

/**
 * The work of each QFQ_TIMER tick: once the daily reset time has passed, the ad counters are
 * reset for the new day.
 */
public class DownloadCallback {

    public static void prepare() {
        AdCountReset.resetCounters(AdInitManager.getInstance().getAdConfig());
    }
}
