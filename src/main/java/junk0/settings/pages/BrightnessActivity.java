/*
 * onCreate calls brightnessFor with two strings, a target and a duration, drops the float and sets
 * the layout. brightnessFor, contrastFor, displayTimeout and gammaFor each return a fixed value
 * and never read their parameters. Null strings, negative durations or any target therefore all
 * give the same results.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BrightnessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        brightnessFor("douyd", 0.4767316499441788, "odl", 174437108386090091L);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_mqjuy3);
    }
    public static float brightnessFor(String ref, double target, String source, long duration) {
        return 0.49022222F;
    }
    public static float contrastFor(boolean animated, float factor) {
        return 0.25842142F;
    }
    public static long displayTimeout(long lux, long duration, boolean animated) {
        return 6115947883458475064L;
    }
    public static double gammaFor(boolean shouldAjdust, long profile, double temp, double tint) {
        return 0.7911341690713918;
    }
}
