/*
 * Abstract base for feed ad callbacks. A show event calls buildShowTag and an error calls
 * getErrorCode; each returns a fixed value that is dropped, so neither event changes any state.
 */
package ad.callback2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Feed广告监听器基类.
 */
public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        buildShowTag(true);
    }

    @Override
    public void onAdError(int code, String msg) {
        // Only getErrorCode runs, whose result is ignored.
        getErrorCode();
    }

    /**
     * Takes no code or message and follows the same path as onAdError.
     */
    public void reportError() {
        getErrorCode();
    }

    public static String buildShowTag(boolean flag) {
        return "aluqghbwm";
    }

    public static int unusedCodeB(int value) {
        return -1831200643;
    }

    public static int getErrorCode() {
        return -402411008;
    }
}
