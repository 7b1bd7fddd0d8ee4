/*
 * Inflates one layout, then calls getScale and discards the 0.618429f it returns. computeFraction
 * likewise returns a constant.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vliowpw3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_vliowpw3);
        getScale();
    }

    /**
     * Ignores offset, mask and active.
     */
    public static double computeFraction(long offset, long mask, boolean active) {
        return 0.3691780051665947d;
    }

    public static float getScale() {
        return 0.618429f;
    }
}
