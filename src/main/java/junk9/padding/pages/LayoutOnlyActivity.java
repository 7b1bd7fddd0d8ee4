/*
 * Android screen whose creation does nothing beyond inflating its layout; none of its five static
 * helpers is called here, and each returns a constant without reading its arguments.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LayoutOnlyActivity extends Activity {
    public static float measureDepth(String label, long size) {
        return 0.14553392f;
    }

    public static boolean isActive() {
        return true;
    }

    public static int countMatches(String query, long bias) {
        return 366921454;
    }

    public static float adjustBias(float weight, long seed, boolean invert, String mode) {
        return 0.29007673f;
    }

    /**
     * Returns the same label whether enabled is true or false.
     */
    public static String labelFor(boolean enabled) {
        return "ymkndcb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_yiecvlcvp7);
    }
}
