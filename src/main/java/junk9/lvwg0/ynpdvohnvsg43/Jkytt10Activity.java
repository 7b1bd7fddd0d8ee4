/*
 * After setting the layout, calls mixSamples with two long values and ignores the float it
 * returns. readThreshold is not called in this class.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jkytt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_jkytt10);
        mixSamples(4941477330110415551L, -4530059010759497038L);
    }

    public static float readThreshold(int i, String s) {
        return 0.45228654F;
    }

    /**
     * Returns the same float for any pair of longs, so swapping l and l1 changes nothing.
     */
    public static float mixSamples(long l, long l1) {
        return 0.1917311F;
    }
}
