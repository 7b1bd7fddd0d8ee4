/*
 * Sets the layout, then mixes a boolean and a float through a helper that returns a constant
 * float.
 */
package junk7.aar7.vbhbvbyncbld18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xuvxbvqom0Activity extends Activity {

    public static int computeCode(boolean priority) {
        return -1169346819 ;
    }

    /**
     * debug and stride are ignored, so the float result is fixed.
     */
    public static float computeMix(boolean debug, float stride) {
        return 0.81976897f;
    }

    public static long computeStamp(String next, float interval, boolean format, float step) {
        return -8305398908935849474l ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens before the computeMix call; the call reads no views, so moving it
        // would not change the displayed screen.
        setContentView(R.layout.junk7_aar7_vbhbvbyncbld18_activity_xuvxbvqom0);
        boolean decay = true ;
        float batch = 0.51675826f ;
        float scale = computeMix ( decay, batch) ;
    }
}
