/*
 * Shows a single fixed layout when the activity is created. The static helpers each return a
 * hard-coded constant or do nothing, and ignore every argument. onCreate calls only initViews
 * before inflating the layout.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cudewddjj0Activity extends Activity {

    public static double initViews() {
        return 0.19092669878842228;
    }

    public static String label(boolean flag, long value) {
        return "jiktpfdxcm";
    }

    public static int readCount(long value) {
        return -1082287205;
    }

    public static void reset() {

    }

    public static double scaleFactor(boolean flag) {
        return 0.04726103087107414;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews reads no state and returns a constant, so calling it before setContentView
        // leaves the inflated layout unchanged.
        initViews();
        setContentView(R.layout.junk5_it4_hpklihg46_activity_cudewddjj0);
    }
}
