/*
 * Computes a float factor from a float literal and a long literal in onCreate, then inflates the
 * activity's layout.
 */
package junk7.aar7.vbhbvbyncbld18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nelyl1Activity extends Activity {

    /**
     * Returns a fixed float; enabled and sum do not influence it.
     */
    public static float computeFactor(float enabled, long sum) {
        return 0.5437087f;
    }

    public static String buildName() {
        return "gryqnkhvde";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float key = 0.69171333f ;
        long error = 2222459154817416814l ;
        float min = computeFactor ( key, error) ;
        setContentView(R.layout.junk7_aar7_vbhbvbyncbld18_activity_nelyl1);
    }
}
