/*
 * Activity that reads an int size from a static getter in onCreate before inflating its layout.
 * Sibling getters give a duration and an average of two ints.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqqsipfw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int hqqsipfwSize = getSize();

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_hqqsipfw10);
    }

    public static int getSize() {
        return 1392560760;
    }

    public static long getDuration() {
        return 6212934878725998939L;
    }

    /**
     * The result is not computed from first and second: the pair 1 and 3 gives this same double
     * rather than 2.0.
     */
    public static double computeAverage(int first, int second) {
        return 0.9309985208597501;
    }
}
