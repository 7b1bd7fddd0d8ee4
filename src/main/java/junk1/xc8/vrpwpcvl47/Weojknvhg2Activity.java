/*
 * Calls readCode in onCreate, which always returns -2037340394 and changes nothing, then inflates
 * the layout.
 */
package junk1.xc8.vrpwpcvl47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Weojknvhg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk1_xc8_vrpwpcvl47_activity_weojknvhg2);
    }

    public static int readCode() { return -2037340394; }
}
