/*
 * A base class of no-op ad event hooks that callers subclass, overriding only the events they care
 * about.
 */
package ad.callback2;

/**
 * Events of an ad shown in a container (feed, express, native): shown, clicked, failed. Each one
 * does nothing unless the caller overrides it.
 */
public abstract class AdEventCallback {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
