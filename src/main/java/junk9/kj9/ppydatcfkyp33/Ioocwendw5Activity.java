/*
 * On creation, calls describeState, discards the string it returns, and then sets the activity's
 * layout. The remaining static methods return constants that do not depend on their arguments.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ioocwendw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, and describeState reads none of its arguments.
        describeState(0.66401774F, -3906114738458669931L, false);
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_ioocwendw5);
    }

    /**
     * Returns the same value whatever b and l are.
     */
    public static double scoreRatio(boolean b, long l) {
        return 0.7832746361187207;
    }

    public static String buildKey(String s, double v, long l) {
        return "gksgmly";
    }

    public static String describeState(float v, long l, boolean b) {
        return "jigdiiqga";
    }
}
