/*
 * Calls computeStamp with a double, a string and a float, drops its long result, and then sets
 * this activity's layout.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exwxvgq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.40502455377959923, "yxhcxt", 0.611727F);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_exwxvgq9);
    }

    /**
     * None of val, hint or v1 is read, so every call returns the same long.
     */
    public static long computeStamp(double val, String hint, float v1) {
        return -6522316045384763224L;
    }
}
