/*
 * Sets one layout in onCreate after calling scaleRatio, whose result is thrown away; every helper
 * ignores its arguments and returns the same constant, or does nothing, on each call.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.7215145257432771, 0.681786665130838, false);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_bhakf4);
    }

    public static long readOffset(float factor, String text) {
        return -7119224123186484356L;
    }

    public static double scaleRatio(double first, double second, boolean flag) {
        return 0.764174308024647;
    }

    public static void logEvent(double value, int code, String message, boolean flag) {
    }

    public static float blendWeight(double first, double second, float weight) {
        return 0.8203649F;
    }

    /**
     * hashKey gives the same int for every key, including null, since the parameter is never read.
     */
    public static int hashKey(String key) {
        return 769639631;
    }
}
