/*
 * Sets the layout first and then calls readStringFromLong, whose result is dropped; both helpers
 * return a fixed string whatever they are passed.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Frmgw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_frmgw0);
        Frmgw0Activity.readStringFromLong(7515219682326380663L);
    }

    public static String readStringFromMixed(double d, long l, int i) {
        return "lscisyofi";
    }

    public static String readStringFromLong(long l) {
        return "sdgu";
    }
}
