/*
 * Android screen that checks readiness through a helper and then inflates its layout.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gnrbcashq5Activity extends Activity {

    /**
     * False for every threshold, negative ones included.
     */
    public static boolean isReady(int threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean ready = isReady(-975178951);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_gnrbcashq5);

    }
}
