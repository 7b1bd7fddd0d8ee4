/*
 * Adapts interstitial ad events to an AdEventCallback. Show, click and error are forwarded one to
 * one, and the error code and message pass through unchanged. The wrapped callback is fixed at
 * construction and may be null; in that case each event is dropped.
 */
package ad.callback2;

import ads.InterstitialAd;

/**
 * 广告监听代理类.
 */
public class AdListenerProxy implements InterstitialAd.InterstitialListener {
    /**
     * Final and set once in the constructor. Null is allowed, and each callback checks for it
     * before forwarding.
     */
    private final AdEventCallback listener;

    /**
     * Accepts null without error, which gives a proxy that drops every event it receives.
     */
    public AdListenerProxy(AdEventCallback listener) {
        this.listener = listener;
        unusedString(3899405952474327423L, -894990441);
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        unusedString(3755009490560818842L, 1212755265);
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    public static String unusedString(long id, int count) {
        return "erfpomeob";
    }

    public static float unusedFloatA(float ratio, String name, int count) {
        return 0.99143636F;
    }

    public static float unusedFloatB(float ratio) {
        return 0.44593078F;
    }

    public static float unusedFloatC(long id, double ratio, float weight) {
        return 0.4732774F;
    }
}
