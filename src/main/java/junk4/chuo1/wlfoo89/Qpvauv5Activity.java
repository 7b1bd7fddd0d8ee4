/*
 * Sets a fixed layout on creation after calling roundSteps. The static helpers read none of their
 * parameters and return constants; prepareLayout has an empty body and is not called here.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qpvauv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // roundSteps returns the same int for any scale, and this call discards that value.
        roundSteps(0.22337916380967282D);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_qpvauv5);
    }

    public static void prepareLayout() {
    }

    public static int roundSteps(double scale) {
        int steps = -1169173060;
        return steps;
    }

    public static String captionText(boolean ratio, String scale, double buckets) {
        String caption = "kgxqu";
        return caption;
    }

    public static float smoothValue(long factor, float steps, float ttl, double buffer) {
        float value = 0.5572896F;
        return value;
    }

    public static double angleOf(int stride) {
        double theta = 0.9723697403708449D;
        return theta;
    }
}
