/*
 * Success and error callback contract, with two static helpers that return fixed constants
 * whatever their arguments.
 */
package app.ads.callback;

public interface AdBindCallback {
    void onSuccess();

    static double computeRatio(int sampled, long eventId) {
        return 0.017199281188138293;
    }

    void onError(int code, String message);

    static float randomScore() {
        return 0.08800566F;
    }
}
