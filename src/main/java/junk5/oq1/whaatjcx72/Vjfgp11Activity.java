/*
 * Inflates a layout and then calls estimate, which returns a constant small double for any factor,
 * text, value or scale; mimeType returns a fixed string whichever flag is passed.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vjfgp11Activity extends Activity {

    public static double estimate(float factor, String text, long value, float scale) {
        return 0.0027728551602967944;
    }

    public static String mimeType(boolean flag) {
        return "hjjdi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_vjfgp11);
        // Comes after setContentView and changes no view, so the displayed layout is unaffected.
        estimate(0.14940208f, "vbhb", -1189662309047608294L, 0.8626061f);
    }
}
