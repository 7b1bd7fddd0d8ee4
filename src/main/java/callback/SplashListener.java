/*
 * onAdShow names the shown ad's code, name and source SDK; onFinish closes the run with one result
 * code.
 */
package callback;

/**
 * Listener of one splash run: told when the splash ad shows and when the splash ends (result 0
 * loaded, 1 ad timeout, 2 error or no ad, 3 filtered, 4 overall timeout).
 */
public interface SplashListener {

    void onAdShow(String code, String adName, String sdkSource);

    void onFinish(int result);
}
