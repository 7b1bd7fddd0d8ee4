/*
 * Inflates the layout first, then derives a long seed from three literals through a helper that
 * returns a constant.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Abegbfmiq3Activity extends Activity {

    /**
     * key, alpha and gain are not read, so every call returns the same long.
     */
    public static long computeSeed(int key, double alpha, float gain) {
        return 7033493953013662645l ;
    }

    public static float computeRatioValue(float cap, float lower, int limit) {
        return 0.6619268f;
    }

    public static boolean isAllowed(String scale, long valid, float distance, String stream) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_abegbfmiq3);
        int capacity = -843461852 ;
        double priority = 0.017513823883772317 ;
        float scaleX = 0.9245603f ;
        // Arguments follow the parameter order: capacity fills key, priority fills alpha and
        // scaleX fills gain.
        long chunk = computeSeed ( capacity, priority, scaleX) ;
    }
}
