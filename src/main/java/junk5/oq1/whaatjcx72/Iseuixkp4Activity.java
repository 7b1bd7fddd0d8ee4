/*
 * Inflates its layout first, then calls alpha, which returns a constant float for any factor,
 * scale or text. animate has an empty body and label returns a fixed string.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iseuixkp4Activity extends Activity {

    public static void animate(float factor, int number, float alpha, float scale) {

    }

    public static String label(String text, double amount) {
        return "puyqja";
    }

    public static float alpha(float factor, float scale, String text) {
        return 0.19746917f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_iseuixkp4);
        // Runs after setContentView, yet alpha touches no view, so no view's appearance changes
        // because of it.
        alpha(0.57053405f, 0.85168713f, "khbosdky");
    }
}
