/*
 * Activity that inflates its layout and then calls mixValue, discarding the constant long it
 * returns; the other two helpers return a fixed title or do nothing.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Weltdb7Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_weltdb7);
        mixValue(0.7125001465998377, 7209359204815092747L);
    }

    public static long mixValue(double seedCode, long baseStamp) {
        return 3034859902583976937L;
    }

    public static String defaultTitle() {
        return "jslpf";
    }

    public static void clearBuffer() {
    }
}
