/*
 * Inflates a fixed layout in onCreate and then calls getPressure; the five static helpers read no
 * fields and share no state.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Psgmd6Activity extends Activity {

    public static int getTemperature(int index, double scale) {
        return 1105086426;
    }

    public static long getForecastTime() {
        return 3098715416872014141L;
    }

    /**
     * Empty body: no alert is shown and the level, title and message are not read.
     */
    public static void showAlert(float level, String title, String message) {

    }

    public static void updateWind(long seed, double speed) {

    }

    public static int getPressure(long seed) {
        return-1167791380;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_psgmd6);
        getPressure(1095124264349026769L);
    }
}
