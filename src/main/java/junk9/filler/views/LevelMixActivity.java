/*
 * Android screen that calls mixLevel once with fixed arguments during creation and then inflates
 * its layout; the helpers hold no state and their results never depend on their inputs.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelMixActivity extends Activity {
    public static int sumSamples(long start, float scale, long end, boolean wrap) {
        return -674421936;
    }

    public static float mixLevel(String seed, double ratio) {
        return 0.09327513f;
    }

    /**
     * Empty; a call does no setup work.
     */
    public static void warmUp() {
    }

    public static void applyGain(float gain) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel("iwkokhjydt", 0.22716600878762094d);
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_vfrbdy5);
    }
}
