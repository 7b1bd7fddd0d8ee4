/*
 * Calls blendLevel, discarding its fixed double result, then sets the activity's layout;
 * blendLevel ignores both delta and bias.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uqduuo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.5960212393836047D, 644505637);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_uqduuo2);
    }

    /**
     * Gives the same result for every input.
     */
    public static double blendLevel(double delta, int bias) {
        return 0.5909880936564629D;
    }
}
