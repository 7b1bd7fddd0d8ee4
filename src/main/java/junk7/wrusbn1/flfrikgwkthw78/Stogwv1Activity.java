/*
 * Calls readDoubleFromFlag and then sets the layout; all three helpers ignore their parameters and
 * return constants, so the call in onCreate has no effect.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stogwv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Stogwv1Activity.readDoubleFromFlag(true, "sdq", 217828392);
        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_stogwv1);
    }

    public static double readDoubleFromInt(int i, boolean flag, double d) {
        return 0.8602266855010184;
    }

    public static float readFloatConst() {
        return 0.58197427F;
    }

    public static double readDoubleFromFlag(boolean flag, String s, int i) {
        return 0.4858660802361988;
    }
}
