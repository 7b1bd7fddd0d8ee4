/*
 * Android screen that calls isValid once with fixed arguments during creation, then inflates its
 * layout; every static helper returns a constant and ignores its parameters.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValidityCheckActivity extends Activity {
    public static String buildTag(long seed, int boost) {
        return "dfoh";
    }

    /**
     * Gives false for any ratio and window, so it never reports validity.
     */
    public static boolean isValid(double ratio, long window) {
        return false;
    }

    public static float scaleRatio(double factor, double offset) {
        return 0.48010778f;
    }

    public static double measureWeight(String label, long salt, int offset) {
        return 0.5908716148950725d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.42380202613166573d, -2855347981584548690L);
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_lrtwgdk4);
    }
}
