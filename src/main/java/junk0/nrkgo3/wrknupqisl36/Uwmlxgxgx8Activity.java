package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwmlxgxgx8Activity extends Activity {

    /**
     * None of the four arguments is read, so the result is fixed.
     */
    public static double computeYield(double ratio, float first, float second, long seed) {
        return 0.18825916241804708d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeYield(0.4818297334057827d, 0.55111873f, 0.6811596f, -5928745384560241934L);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_uwmlxgxgx8);
    }

}
