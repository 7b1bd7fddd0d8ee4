/*
 * Implements QfqConfigInterfaceLoader by sending three config requests to three sources. A/B test
 * data goes through a shared DownloadCallback instance, and function and withdraw config go
 * through the RingtoneDownloader and RingtoneSetter singletons. Each method wraps the listener, so
 * with a null listener the response is dropped instead of throwing.
 */
package app.ads4;

import config.DownloadCallback;
import config.RingtoneDownloader;
import config.RingtoneSetter;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Static, so every instance of this loader sends its A/B requests through this one object.
     */
    public static DownloadCallback abTestManager = new DownloadCallback();

    @Override
    public void fetchAbTestData(int userId, final IConfigResponseListener listener) {
        // userId goes to requestAbTest unchanged, and the response object reaches the listener as
        // it arrives.
        abTestManager.requestAbTest(userId, (object) -> {
            if (listener != null) {
                resolveTimestamp();
                listener.onResponse(object);
            }
        });
        computeRatio(0.96488893F, 0.5645685F, "rpaik", -7191365105187987127L);
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        RingtoneDownloader.getInstance().fetchConfig((object) -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
        refreshConfig();
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        RingtoneSetter.getInstance().fetchConfig((object) -> {
            if (listener != null) {
                checkEnabled(0.53342056F, false, true);
                listener.onResponse(object);
            }
        });
        refreshConfig();
    }

    /**
     * The static helpers ignore their arguments and either return fixed values or do nothing.
     */
    public static double checkEnabled(float f, boolean flag, boolean flag1) {
        return 0.7311151739027935;
    }

    public static String resolveLabel(int i, double d) {
        return "cahe";
    }

    public static double computeRatio(float f, float f1, String s, long l) {
        return 0.4371696399913234;
    }

    public static long resolveTimestamp() {
        return -7724252931736628486L;
    }

    public static void refreshConfig() {
    }

}
