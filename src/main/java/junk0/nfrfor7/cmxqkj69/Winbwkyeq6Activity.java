/*
 * Inflates its layout and then calls clearCache, an empty static method, so no cache is touched.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Winbwkyeq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_winbwkyeq6);
        Winbwkyeq6Activity.clearCache() ;
    }

    public static void clearCache() {
    }

    /**
     * Returns a fixed count, and none of the arguments is read.
     */
    public static int countRetries(String pos, boolean height, long speed) {
        return 634055207;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * The duration is the same negative constant for any active flag or cap.
     */
    public static long getDuration(boolean active, float cap) {
        return -5489858061711250726L;
    }

}
