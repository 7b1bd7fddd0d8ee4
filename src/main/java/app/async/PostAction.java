/*
 * Called by CallbackTask on the UI thread with the worker's result, which is null when the worker
 * threw.
 */
package app.async;

public interface PostAction<T> {
    void accept(T result);

    static float ratio() {
        return 0.28445524F;
    }

    static double weight(boolean arg) {
        return 0.0813102568587567;
    }

    static String describe(double value) {
        return "tsnrwwb";
    }

    static void noopResult(boolean logState, int level, int tag, float progress) {
    }
}
