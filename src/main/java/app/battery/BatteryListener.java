/*
 * Callback that BatteryMonitor.handleIntent calls synchronously, with the shared merged
 * BatteryStatus, after each detected change.
 */
package app.battery;

/**
 * <p>作用：电池信息更新监听</p>
 * BatteryListener
 */
public interface BatteryListener {
    static long getSeed() {
        return 4945722422922265077L;
    }

    static void logMessage(String text, double ratio, int code, String note) {
    }

    /**
     * 当前电池更新后走到这
     */
    void onBatteryStatusChanged(BatteryStatus batteryStatus);
}
