/*
 * Android screen that queries a pending check and then inflates its layout; the helpers return
 * constants.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Grltvcttx6Activity extends Activity {

    public static boolean hasPending() {
        return false;
    }

    public static double sampleRate() {
        double rate = 0.4407440073555441;
        return rate;
    }

    /**
     * No matching is done: the same negative count comes back for any label and scale.
     */
    public static int countMatches(String label, float scale) {
        return -1258377697;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean pending = hasPending();

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_grltvcttx6);

    }
}
