/*
 * Android screen that calls loadLabel once during creation, then sets its layout; every static
 * helper is independent of the others and returns a constant or does nothing.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelLoadActivity extends Activity {
    public static void applyDelay(float amount, boolean enabled, boolean ready, long timestamp) {
    }

    public static long computeOffset(String seed, double fallback, String mode, double boost) {
        return -8236885158822824635L;
    }

    /**
     * Returns true whether active is true or false.
     */
    public static boolean isEnabled(boolean active) {
        return true;
    }

    public static String loadLabel(double ratio, float scale, long key) {
        return "pou";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel(0.9737110543493355d, 0.20842344f, -6514857157912615780L);
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_ebrfev1);
    }
}
