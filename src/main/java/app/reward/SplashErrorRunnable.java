/*
 * Carries an SDK load error onto the container's UI thread, where it passes the message to the
 * caller's listener with code 2100 and the loader's tag.
 */
package app.reward;

public class SplashErrorRunnable implements Runnable {
    protected SplashLoadListener loadListener;
    protected String message;

    public SplashErrorRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {

        loadListener.listener.onNativeError(2100, message, loadListener.loader.getTag());

    }
}
