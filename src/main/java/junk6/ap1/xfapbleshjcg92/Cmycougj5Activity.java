/*
 * Activity that inflates one fixed layout in onCreate; its static helpers ignore their arguments
 * and return constants, so nothing here depends on input or shared state.
 */
package junk6.ap1.xfapbleshjcg92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmycougj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, so this call before setContentView changes nothing on
        // screen.
        Cmycougj5Activity.computeRatio(-1777488706, true, 1585427367546813904L, 1912179208);
        setContentView(R.layout.junk6_ap1_xfapbleshjcg92_activity_cmycougj5);
    
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void applyScale(double base, boolean flag) {
    }

    public static float computeRatio(int count, boolean unused, long seed, int offset) {
        return 0.46390414f;
    }

}
