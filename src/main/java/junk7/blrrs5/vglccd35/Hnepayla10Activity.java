/*
 * After setting its layout, the activity clamps a float literal with a helper whose result is a
 * constant.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hnepayla10Activity extends Activity {

    /**
     * Returns the same float for any rate, so the output does not depend on the input.
     */
    public static float computeClamp(float rate) {
        return 0.22890824f;
    }

    public static long computeInterval(int duration) {
        return -8360349753506845240l ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_hnepayla10);
        float priority = 0.36610264f ;
        float res = computeClamp ( priority) ;
    }
}
