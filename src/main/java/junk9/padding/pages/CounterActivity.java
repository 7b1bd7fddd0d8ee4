/*
 * Android screen that calls readCounter and then inflates its layout.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CounterActivity extends Activity {
    /**
     * No counter is kept; every call gives the same number.
     */
    public static int readCounter() {
        return 1055683626;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_nvmsdcjom2);
    }
}
