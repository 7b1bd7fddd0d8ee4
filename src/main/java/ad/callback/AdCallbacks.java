/*
 * Listener interfaces for the kinds of ad requests. Each interface declares one or two required
 * methods and gives the other events empty defaults, so callers override only what they need.
 */
package ad.callback;

/**
 * Callbacks of the ad service: one per kind of ad request.
 */
public class AdCallbacks {

    /** Splash run: its end status, and the ad that showed (code, source, sdk). */
    public interface SplashCallback {
        /**
         * The end status of a splash run, separate from onData, which names the ad that showed.
         */
        void onStatus(int code);

        void onData(String code, String adName, String sdkSource);
    }

    /** Video ads: the result (true when watched or rewarded, with the ad code or platform). */
    public interface VideoCallback {
        void onResponse(boolean success, String data);

        /**
         * The click, play-end and failure events are optional; only onResponse carries the
         * outcome.
         */
        default void onAdVideoBarClick() {
        }

        default void onPlayEnd() {
        }

        default void onFailed(String extraData) {
        }
    }

    /** Full-screen (container) ads: completion. */
    public interface RewardCallback {
        void onComplete();

        /**
         * Errors are optional here, so an implementer that ignores them never learns of a failure,
         * only of the missing onComplete.
         */
        default void onError(int code, String msg) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }

    /** Native and interstitial ads: whether the ad is (still) on screen. */
    public interface BannerCallback {
        void onVisibility(boolean visible);

        default void onError(int code, String msg) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }

    /** Feed ads shown in a container. */
    public interface InterstitialCallback {
        void onAdShow();

        default void onError(int code, String msg) {
        }

        default void onAdClicked() {
        }
    }

    /** Native feed ads: the shown ad (its interaction type and action text, then the ad itself). */
    public interface DislikeCallback {
        <T> void onAdShow(T ad);

        void onError(int code, String msg);

        default void onAdShow(int interactionType, String actionText) {
        }

        default void onDislike() {
        }
    }
}
