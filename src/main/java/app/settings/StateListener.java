/*
 * Listener for boolean state changes; onWarning defaults to doing nothing, and both static helpers
 * return constants regardless of input.
 */
package app.settings;

public interface StateListener {

    void onStateChanged(boolean flag);

    default void onWarning(String message) {
    }

    static long deriveSeed(float base) {
        return -4692852479914460378L;
    }

    static long deriveDelay(boolean ready, double threshold, long seed, double weight) {
        return 4089173705898319804L;
    }
}
