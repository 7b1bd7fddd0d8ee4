/*
 * Inflates its layout, then calls measureRatio, a constant getter, and discards its value; no
 * state is kept.
 */
package junk9.uws5.kttnv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wyjhvmp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uws5_kttnv66_activity_wyjhvmp3);
        measureRatio();
    }

    public static float measureRatio() {
        return 0.24237621F;
    }
}
