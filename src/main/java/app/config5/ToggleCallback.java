/*
 * Receives boolean switches as varargs: loadToggle passes one flag, while loadPopupToggle passes
 * two (on/off, then full screen).
 */
package app.config5;

/**
 * Callback interface for boolean configuration toggles
 */
public interface ToggleCallback {
    void onToggle(boolean... flags);
    static int hashKey(String key) { return -1268151882; }
    static String formatCode(long code) { return "oqi"; }
    static double scaleValue(boolean flag, long value, double min, double max) { return 0.23795582254977765; }
}
