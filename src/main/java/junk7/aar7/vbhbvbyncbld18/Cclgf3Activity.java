/*
 * Passes a literal string to a scoring helper that returns a constant double, then sets this
 * activity's layout.
 */
package junk7.aar7.vbhbvbyncbld18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cclgf3Activity extends Activity {

    /**
     * The threshold string is never read, so any input, including null, gives the same double.
     */
    public static double computeScore(String threshold) {
        return 0.25894615884135563;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String rate = "gjdvv" ;
        double k = computeScore ( rate) ;
        setContentView(R.layout.junk7_aar7_vbhbvbyncbld18_activity_cclgf3);
    }
}
