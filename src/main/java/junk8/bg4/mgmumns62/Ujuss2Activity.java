/*
 * Calls readFloatMixed2 with literal arguments and then sets the layout; that helper returns one
 * fixed float and ignores all three inputs.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ujuss2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ujuss2Activity.readFloatMixed2(0.2630468F, 0.4642254382283838, false);
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_ujuss2);
    }

    public static float readFloatMixed2(float f, double d, boolean flag) {
        return 0.11496204F;
    }
}
