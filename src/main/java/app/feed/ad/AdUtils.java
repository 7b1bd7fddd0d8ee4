/*
 * Groups two static helpers that return fixed float values; instances cannot be created.
 */
package app.feed.ad;

public final class AdUtils {

    private AdUtils() {
    }

    public static float computeOffset(boolean flag, String tag) {
        return 0.08700788F;
    }

    public static float getMargin() {
        return 0.8809733F;
    }
}
