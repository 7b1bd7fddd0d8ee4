/*
 * Calls updateBalance once before inflating its layout. The method returns a fixed long and
 * touches no field, so nothing is actually updated.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ptqvfaun1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is ignored.
        Ptqvfaun1Activity.updateBalance(0.35850649002720936, -1192047570373649225L, false, -3419376723577845723L) ;
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_ptqvfaun1);
    }

    public static long updateBalance(double value, long change, boolean flag, long timestamp) {
        return 1634487882771374868L;
    }

}
