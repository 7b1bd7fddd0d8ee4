/*
 * Calls clampLevel, then inflates the layout. clampLevel returns the same positive int for every
 * input, and defaultLevel returns a fixed negative int.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rwvsyvshi1Activity extends Activity {

    public static int clampLevel(int number) {
        return 128203915;
    }

    public static int defaultLevel() {
        return -480290913;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument has no bearing on the int returned, which is not stored.
        clampLevel(678555906);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_rwvsyvshi1);
    }
}
