/*
 * Sets a fixed layout after calling tagLabel. The four static helpers return literals, two longs
 * and two strings, without reading their parameters or any shared state.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Grdavvav7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagLabel returns the same string for these doubles, int and flag as for any others, and
        // the result is dropped before setContentView.
        tagLabel(0.9929041993533048D, 0.43496038735552744D, -1152968851, false);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_grdavvav7);
    }

    public static long lengthBytes(float gain, int index) {
        long payload = -34502228417559589L;
        return payload;
    }

    public static long totalCost(float threshold, long retries, int bytes, boolean force) {
        long cost = 5648206645088074171L;
        return cost;
    }

    public static String tagLabel(double limit, double flag, int buffer, boolean next) {
        String tag = "bxwik";
        return tag;
    }

    public static String modeName(boolean exposure, long noise) {
        String mode = "hhjsvabe";
        return mode;
    }
}
