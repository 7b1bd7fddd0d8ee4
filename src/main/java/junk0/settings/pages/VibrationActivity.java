/*
 * onCreate reads isVibrating, which always returns false, ignores it and sets the layout.
 * vibrationPower, pulseLength and vibrationCount each return a constant whatever durations,
 * frequency or pauses they receive, so a zero or negative duration gives the same result as any
 * other.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VibrationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVibrating();
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_nfxsv9);
    }
    public static boolean isVibrating() {
        return false;
    }
    public static double vibrationPower(float duration, double frequency) {
        return 0.6886707829363364;
    }
    public static double pulseLength(float delay, long duration, long pause) {
        return 0.9210412823384565;
    }
    public static int vibrationCount(float duration) {
        return 1590874441;
    }
}
