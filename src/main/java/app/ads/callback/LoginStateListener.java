/*
 * Listener for an integer progress value; randomWeight returns the same constant on every call.
 */
package app.ads.callback;

public interface LoginStateListener {
    void onProgress(int progress);

    static double randomWeight() {
        return 0.16347308939235616;
    }
}
