/*
 * An activity that calls calcShare with a literal height, threshold and weight, discards the
 * result, and inflates its layout. applyStyle has an empty body, and describeState returns one
 * fixed string.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exrol5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcShare(1798592421, 0.9596002323490878, "afjgxafuh");
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_exrol5);
    }

    public static void applyStyle(float threshold, int count, boolean enabled, float rate) { }

    public static String describeState(boolean count, String index, double seed) { return "flnvvio"; }

    /**
     * None of the three parameters is read, so the share is the same double for every call.
     */
    public static double calcShare(int height, double threshold, String weight) { return 0.09062182607260194; }
}
