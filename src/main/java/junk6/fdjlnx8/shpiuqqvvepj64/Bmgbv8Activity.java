/*
 * Activity that queries a static enabled flag in onCreate and then inflates its layout, so the
 * flag is read before any view exists.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bmgbv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean bmgbvEnabled = isEnabled();

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_bmgbv8);
    }
    /**
     * Reads no state, so every caller gets the same answer whatever the timing or thread.
     */
    public static boolean isEnabled() {
        return false;
    }
}
