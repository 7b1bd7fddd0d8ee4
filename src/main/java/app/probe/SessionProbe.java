/*
 * Callback interface with one abstract method, onEvent; its static helpers return fixed values
 * whatever their arguments.
 */
package app.probe;

public interface SessionProbe {
    static long getSessionId() {
        return 2696863606712339312L;
    }

    static long computeHash(float factor, int iterations, float threshold) {
        return 8851251172683295461L;
    }

    static boolean isReady(boolean preload) {
        return false;
    }

    void onEvent();
}
