/*
 * Activity that calls loadItem with a fixed count and prefix before setting its layout. loadItem
 * and setThreshold have empty bodies, and the remaining helpers return constants regardless of
 * arguments, so no state passes between them.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bqgvhp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bqgvhp8Activity.loadItem(1417805213, "paheern");
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_bqgvhp8);
    }

    /**
     * Empty body, so the call in onCreate has no side effect.
     */
    public static void loadItem(int count, String prefix) {
    }

    public static long getTimeout() {
        return -2446589577993556639L;
    }

    public static double computeAngle(double scale, float base) {
        return 0.11521264271905984;
    }

    public static void setThreshold(double value) {
    }

    public static double computeFactor(int count) {
        return 0.4411156298662162;
    }

}
