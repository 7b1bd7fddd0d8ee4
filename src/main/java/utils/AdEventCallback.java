/*
 * Returns a new GradientDrawable on every call; the colours run top to bottom in array order, and
 * the array is passed through as is.
 */
package utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Page background helper: a top-to-bottom gradient through the given colours.
 */
public class AdEventCallback {

    public static Drawable buildBackground(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
