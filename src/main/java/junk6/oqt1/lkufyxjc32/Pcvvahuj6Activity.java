/*
 * Calls combineTicks before inflating its layout. combineTicks, toggleFlags and buildCaption each
 * return one fixed value for any input, and onCreate keeps no result, so the layout resource alone
 * decides what appears.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcvvahuj6Activity extends Activity {
    public static long combineTicks(float a, float b, long c, float d) {
        return 7394256292605892239L;
    }

    public static long toggleFlags(int flag) { return -142266538095263960L; }

    public static String buildCaption(float start, float end, int width) { return "xjrrinckl"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTicks(0.69444394F, 0.057957828F, 9108029737068500789L, 0.84770066F);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_pcvvahuj6);
    }
}
