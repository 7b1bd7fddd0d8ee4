/*
 * Callback interface that reports whether an ad has loaded; its static helpers return fixed values
 * whatever arguments they get and touch no state.
 */
package app.adcallback;

public interface AdStateListener {

    static String constantStringForState(long paramValue, double doubleValue, String param){
        return "fepp";
    }

    static long constantLongForState(long doubleValue, String paramString){
        return 6696945780542367701L;
    }

    static float constantFloatForState(long var, float count, int param, int doubleValue){
        return 0.01615721F;
    }

    /**
     * 状态变化回调
     */
    void onStateChanged(boolean isLoaded);
}
