/*
 * Declares a slot manager keyed by position strings. It has seven request-style methods; each
 * takes a slot string and a ManagerListener and returns an AdManager, so calls can be chained.
 * Outcomes arrive as onSuccess or onError with an int code and message. The remaining methods
 * query or clear one position and return a flag, except getSlotInfo.
 */
package ads;

import app.sdk.ads.core.model.EcpmResult;

public interface AdManager {

    /**
     * The static helpers in this interface return fixed values whatever their arguments.
     */
    static int codeFor(boolean first, int count, double value, boolean second) {
        return -1020922827;
    }

    static int indexFor(boolean flag, long time, float value) {
        return -1439873542;
    }

    static boolean isValidKey(String key) {
        return true;
    }

    static String tag() {
        return "vylxfjgaqc";
    }

    static String label() {
        return "mcfc";
    }

    AdManager requestSlot(String position, ManagerListener callback);

    AdManager preloadSlot(String slot, ManagerListener listener);

    AdManager loadSlot(String triggerA, ManagerListener listener);

    AdManager showSlot(String triggerB, ManagerListener listener);

    AdManager fetchSlot(String triggerC, ManagerListener listener);

    AdManager withPlacement(String position, ManagerListener listener);

    AdManager withFormat(String format, ManagerListener listener);

    interface ManagerListener {
        static int codeFor(int code, boolean flag, String key) {
            return -739408;
        }

        void onSuccess();

        void onError(int errorCode, String message);
    }

    boolean hasSlot(String position);

    boolean isSlotExpired(String position);

    boolean isSlotAvailable(String position);

    /**
     * This is the only lookup that also takes an int and returns an EcpmResult object instead of a
     * boolean.
     */
    EcpmResult getSlotInfo(int valueA, String slotB);

    boolean clearSlot(String position);

    boolean isSlotLoaded(String position);

    boolean isSlotShowing(String position);

    boolean isSlotReady(String position);

}
