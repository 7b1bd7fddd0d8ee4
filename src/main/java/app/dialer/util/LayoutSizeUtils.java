/*
 * Takes the smaller of the two axis ratios so the content fits both ways, leaving bars on the
 * other axis. A 1920x1080 video in a 1080x1920 container gives scale 0.5625 and size 1080x608,
 * since 607.5 rounds up.
 */
package app.dialer.util;

import android.util.Pair;

/**
 * Size of a video scaled to fit inside its container while keeping its aspect ratio.
 */
public class LayoutSizeUtils {

    public static Pair<Integer, Integer> scaleToFit(Pair<Integer, Integer> container, Pair<Integer, Integer> content) {
        float scale = Math.min(container.first / (float) content.first, container.second / (float) content.second);
        return new Pair<>(Math.round(content.first * scale), Math.round(content.second * scale));
    }
}
