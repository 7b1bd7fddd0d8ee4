/*
 * Activity that inflates its layout on creation. Each of its three static helpers returns a
 * constant whatever its arguments. Only formatCode is called, and its result is dropped.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Atkprf3Activity extends Activity {
    /**
     * Both arguments are ignored, and the same literal is returned on every call.
     */
    public static String formatCode(boolean upper, long seed) {
        return "vrkc";
    }

    public static boolean shouldShow(boolean enabled, int count, float ratio) {
        return true;
    }

    public static String getTitleLabel() {
        return "wuykvskifs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(true, 5955994550405472683L);
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_atkprf3);
    }
}
