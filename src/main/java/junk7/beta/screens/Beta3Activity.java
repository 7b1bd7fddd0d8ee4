/*
 * Sets one layout in onCreate; durationOf returns the same negative long for any rate, zero or NaN
 * included.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_cgwcuaf3);
    }

    public static long durationOf(float rate) {
        return -8104334480394498171L;
    }
}
