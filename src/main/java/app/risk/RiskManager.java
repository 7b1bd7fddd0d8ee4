/*
 * Implemented by RiskDeviceManager, whose report raises the count that isRestricted, isLocked and
 * isSuspended compare with their limits.
 */
package app.risk;

import android.content.Context;

/**
 * The risk state of this device, as the ad loaders read it before building a loader, and the
 * reports the ad risk tracker makes when a threshold is exceeded.
 */
public interface RiskManager {

    /**
     * Receives the result of a risk-state load: 1 when the device may go on, 0 when it is flagged.
     */
    interface LoadCallback {
        /**
         * RiskDeviceManager calls it once per load, synchronously.
         */
        void onResult(int result);
    }

    void init(Context context, String appKey);

    void initSdk(Context context, String appKey, LoadCallback callback);

    void load(Context context, String appKey, LoadCallback callback);

    boolean isLoaded();

    /**
     * In RiskDeviceManager, false reuses an earlier load and true always rereads storage; the
     * result is false only when storage is unavailable.
     */
    boolean loadCache(boolean useCache);

    void refresh();

    /**
     * True when the device has been flagged as risky; showWarning shows the local warning screen.
     */
    boolean isBlocked(boolean showWarning);

    boolean isRestricted();

    boolean isLocked();

    boolean isSuspended();

    void report(boolean isShowExit, String reason, String reasonDetail);
}
