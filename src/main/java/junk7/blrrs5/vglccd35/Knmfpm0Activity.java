/*
 * Only inflates its layout in onCreate; the four static helpers return a literal float, string or
 * long, and nothing in the class calls them.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knmfpm0Activity extends Activity {

    /**
     * batch, threshold, scale and epoch are ignored, so the float is fixed.
     */
    public static float computeProgress(int batch, int threshold, boolean scale, long epoch) {
        return 0.45125133f;
    }

    public static String buildSummary(double capacity, long scale, double flags, float k) {
        return "rlybfcgxd";
    }

    public static float computeAlpha(long win, String c, String n) {
        return 0.91057336f;
    }

    public static long computeChecksum(String code, String c, String protocol, long mask) {
        return -7199166261669011150l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_knmfpm0);
    }
}
