/*
 * Activity that only calls the superclass and inflates its layout; fetchScore is a static helper
 * that returns a fixed double.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dhybos2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_dhybos2);
    }

    public static double fetchScore() {
        return 0.8739594363826119;
    }
}
