/*
 * An activity that evaluates isReady with fixed flags and then inflates its layout; isReady
 * returns false for every input, and the result is discarded.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hxksbfm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true, true, false);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_hxksbfm8);
    }

    public static boolean isReady(boolean enabled, boolean flag, boolean active) { return false; }
}
