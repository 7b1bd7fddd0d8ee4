/*
 * Runs isValid before inflating a fixed layout; all three helpers return constants, and the
 * validity result is not acted on.
 */
package junk9.uws5.kttnv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdyiskbn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.79564005F, 5931643828973597916L, "rokjddsbdn");
        setContentView(R.layout.junk9_uws5_kttnv66_activity_vdyiskbn0);
    }

    /**
     * Accepts every input, including a null label, since no argument is read.
     */
    public static boolean isValid(float ratio, long total, String label) {
        return true;
    }

    public static String formatLine(int limit, String label, int seed) {
        return "jjtqhsims";
    }

    public static float trimValue(float limit, boolean enabled, long threshold, int seed) {
        return 0.8603263F;
    }
}
