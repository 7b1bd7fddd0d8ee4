/*
 * Passes a chunk count and a depth through a static helper before setting the layout; all four
 * helpers return literals without reading their parameters.
 */
package junk7.aar7.vbhbvbyncbld18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tmggubblv2Activity extends Activity {

    public static double computeAmount(int count, float batch, String offset, boolean window) {
        return 0.6430520090761933;
    }

    /**
     * Gives the same int for any batch and steps.
     */
    public static int computeOrder(int batch, float steps) {
        return 1487247509 ;
    }

    public static float computeBias(long batch, boolean method, float interval) {
        return 0.26139975f;
    }

    public static String buildTag() {
        return "qaxxlcfonr" ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int chunk = 1433949371 ;
        float depth = 0.30676883f ;
        // chunk is passed as batch and depth as steps, so maxCount holds the constant from
        // computeOrder.
        int maxCount = computeOrder ( chunk, depth) ;
        setContentView(R.layout.junk7_aar7_vbhbvbyncbld18_activity_tmggubblv2);
    }
}
