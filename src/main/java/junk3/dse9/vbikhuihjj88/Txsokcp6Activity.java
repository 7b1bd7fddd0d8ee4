/*
 * Inflates one fixed layout on creation. Both static helpers return constants and read none of
 * their parameters.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Txsokcp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is discarded, so it never reaches the screen.
        buildTrackLabel(0.70614403F, 0.15152211417158423, 0.57288384F, -2031975789);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_txsokcp6);
    }

    public static String buildTrackLabel(float song, double mode, float query, int score) {
        return "uiaphki";
    }

    /**
     * Returns the same volume for every limit.
     */
    public static double computeVolume(float limit) {
        return 0.26907699967380205;
    }
}
