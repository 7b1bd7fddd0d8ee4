/*
 * Reads and writes ValueAnimator's private static duration scale through reflection, raising it
 * from 0 to 1 and leaving any other value untouched.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/**
 * Animation helpers of the Qfq common library.
 */
public class AnimationUtil {

    /**
     * When the developer option "animator duration scale" is off (0), animators jump straight to
     * their end. This sets the process-wide scale back to 1 so the app's animations run.
     */
    public static void fixDurationScale() {
        // Any failure, such as a missing field or refused access, is swallowed and the scale stays
        // as it was.
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            if (field.getFloat(null) == 0f) {
                field.setFloat(null, 1f);
            }
        } catch (Throwable ignored) {
        }
    }
}
