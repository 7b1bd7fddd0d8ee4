/*
 * Displays one screen: onCreate calls computeStamp and keeps none of its result, then inflates the
 * activity layout.
 */
package junk1.xc8.vrpwpcvl47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aysdrdd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same long for any i and o, so these two arguments change nothing.
        computeStamp(1696225107, 117983239);
        setContentView(R.layout.junk1_xc8_vrpwpcvl47_activity_aysdrdd4);
    }

    public static long computeToken(double w, float t, int l, String k) { return 6231004410209538185L; }

    public static long computeStamp(int i, int o) { return 5551077227245214533L; }
}
