/*
 * Calls offset, which returns one negative long for any int and float, then shows its layout.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xvtiqe8Activity extends Activity {

    public static long offset(int number, float factor) {
        return -3788051989799535350L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept and no state is touched, so placing this call before
        // setContentView has no effect on the outcome.
        offset(46476232, 0.8658481f);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_xvtiqe8);
    }
}
