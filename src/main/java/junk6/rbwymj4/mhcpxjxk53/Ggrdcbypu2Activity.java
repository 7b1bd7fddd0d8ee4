/*
 * Inflates one layout after calling a static helper with two long literals and a float. All three
 * static helpers return literals and read none of their parameters.
 */
package junk6.rbwymj4.mhcpxjxk53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ggrdcbypu2Activity extends Activity {

    public static int measureSpacing(float radius, float padding) {
        return -252506231;
    }

    public static int checkVisibility(boolean delta, String j) {
        return -553925784;
    }

    /**
     * Yields the same string for any factor, alpha and direction, so the call in onCreate gets an
     * identical result on every launch.
     */
    public static String buildToken(long factor, long alpha, float direction) {
        return "hbtpdqvyp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long beta = -6809931172575720834l ;
        long entropy = -5055773778148804963l ;
        float probe = 0.31989944f ;
        String res = buildToken ( beta, entropy, probe) ;
        setContentView(R.layout.junk6_rbwymj4_mhcpxjxk53_activity_ggrdcbypu2);
    }
}
