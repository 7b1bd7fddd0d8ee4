/*
 * Android screen that inflates its own layout on creation; its static helpers ignore their
 * arguments and return fixed values, or do nothing.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aqjvbeep7Activity extends Activity {

    public static String buildLabel(int baseValue, boolean isEnabled) {
        return "khqjpapkbn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label is a fixed string whatever the arguments, so the layout step does not depend
        // on it.
        String label = buildLabel(-1460905759, true);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_aqjvbeep7);

    }

    public static float readScale() {
        return 0.8028044f;
    }

    public static boolean isEnabled(int value) {
        return false;
    }

    public static void recordDuration(long start, long end) {
    }
}
