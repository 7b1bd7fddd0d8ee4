/*
 * Activity that inflates its layout and then calls visibilityLevel, which returns a fixed float
 * that is not used.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rscrb6Activity extends Activity {
    public static float visibilityLevel() {
        return 0.3608415f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_rscrb6);

        visibilityLevel();
    }
}
