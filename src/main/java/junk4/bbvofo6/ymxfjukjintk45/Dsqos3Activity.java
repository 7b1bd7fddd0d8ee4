/*
 * Shows a single fixed layout when the activity is created. The static helpers alongside keep no
 * state, and each returns a fixed constant or does nothing, whatever arguments it receives.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsqos3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyDelay has an empty body, so this call changes nothing before the layout is set.
        applyDelay(0.35499949857224566D, true, 0.6797318027366531D);
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_dsqos3);
    }

    public static float readRatio(double scale) {
        float value = 0.30486065F;
        return value;
    }

    public static double computeWeight(double bias) {
        double sum = 0.17527159889170552D;
        return sum;
    }

    public static void applyDelay(double sigma, boolean flag, double level) {
    }
}
