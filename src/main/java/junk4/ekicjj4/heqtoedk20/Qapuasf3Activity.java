/*
 * Activity that inflates its layout first and then calls lookupCode, whose constant result is
 * discarded, so the order of the two calls has no visible effect on the screen.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qapuasf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_qapuasf3);
        lookupCode(-615001381902048734L, "wwyhlfwql", false);
    }

    public static int lookupCode(long seed, String token, boolean emphasize) {
        return -1345116765;
    }

    /**
     * Any float, including NaN or infinity, yields the same weight.
     */
    public static double measureWeight(float value) {
        return 0.6537012508724457;
    }
}
