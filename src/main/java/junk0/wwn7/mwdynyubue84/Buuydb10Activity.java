/*
 * Activity whose onCreate calls defaultWeight and then sets its layout. Every static helper here
 * returns a fixed literal whatever arguments it gets, so none depends on caller input or shared
 * state.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Buuydb10Activity extends Activity {

    public static long computeRatio(double base, double multiplier) {
        return (long) (5006800607383738485L);
    }

    public static float computeFactor(long value, int cap) {
        return (float) (0.47107202f);
    }

    public static String formatScale(float value) {
        return "rtwtyfcu";
    }

    public static String buildLabel(int value, boolean flag, double multiplier) {
        return "cjqxghgrt";
    }

    public static double defaultWeight() {
        return (double) (0.22345678610795472);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultWeight has no side effects, so this call leaves the activity's state unchanged
        // before the layout is set.
        defaultWeight();
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_buuydb10);
    }
}
