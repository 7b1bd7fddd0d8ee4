/*
 * Shows one fixed layout when created. Both static helpers return constants regardless of their
 * arguments and keep no state.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ouvxhqd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caption string is discarded, so nothing from it reaches the layout.
        buildCaption(false, true, true, 0.6960435391375847);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_ouvxhqd9);
    }

    /**
     * Returns the same score for any inputs, including a null thumbSize, since it is never read.
     */
    public static double computeCoverScore(int size, int alignIndex, String thumbSize, long frequency) {
        return 0.6946255635577112;
    }

    public static String buildCaption(boolean source, boolean frequency, boolean depth, double total) {
        return "xujxjkd";
    }
}
