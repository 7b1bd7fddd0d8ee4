/*
 * onCreate asks reportInterval for a value with flag true, drops the long and sets the layout. The
 * static helpers keep no state and never read their parameters: isAnalyticsOn always answers true,
 * and reportInterval, sessionLength and sampleRate each return one fixed number.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AnalyticsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportInterval(true);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_pbiksfb5);
    }
    public static boolean isAnalyticsOn(float amount, String category, double value, float min) {
        return true;
    }
    public static long reportInterval(boolean flag) {
        return -3140262799867100521L;
    }
    public static long sessionLength(long id, float count, String category) {
        return -8242972202479844597L;
    }
    public static float sampleRate(float weight, float responseTime, double min, double max) {
        return 0.91299313F;
    }
}
