/*
 * Applies four offset literals through an empty static method, then sets the layout; the key and
 * gain helpers return literals and are not invoked here.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gniwbxocf5Activity extends Activity {

    /**
     * The body is empty, so timeout, scale, offset and limit have no effect.
     */
    public static void applyOffsets(float timeout, float scale, long offset, double limit) {
    }

    public static String buildKey(String text, boolean offset, long interval, float window) {
        return "tmkr" ;
    }

    public static double computeGain(String scale, double density, boolean latency, int priority) {
        return 0.42799231926320347;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scale = 0.80979943f ;
        float scaleX = 0.5968496f ;
        long baseline = 2037071710223500256l ;
        double limit = 0.264478834545711 ;
        // scale, scaleX, baseline and limit map by position to the parameters timeout, scale,
        // offset and limit.
        applyOffsets ( scale, scaleX, baseline, limit) ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_gniwbxocf5);
    }
}
