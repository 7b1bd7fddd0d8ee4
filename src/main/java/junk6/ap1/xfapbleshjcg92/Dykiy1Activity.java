/*
 * Activity that sets a fixed layout, then calls computeOffset and discards its result.
 */
package junk6.ap1.xfapbleshjcg92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dykiy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ap1_xfapbleshjcg92_activity_dykiy1);
        Dykiy1Activity.computeOffset(0.6753905f, 0.2589483294361419, false, -5014870168574495067L);
    }

    /**
     * Ignores all four arguments and returns the same long on every call.
     */
    public static long computeOffset(float scale, double limit, boolean flag, long base) {
        return 3686280552949947831L;
    }

}
