/*
 * Calls calcWeight and then sets the layout, dropping calcWeight's float result.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lhpjinwol5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(261617031, 0.013528347F, "idjwfw", false);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_lhpjinwol5);
    }

    /**
     * Returns a fixed float and reads none of i, v, s and b, so a null s is accepted.
     */
    public static float calcWeight(int i, float v, String s, boolean b) {
        return 0.9960019F;
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkFlag(float v, boolean b, String s) {
        return false;
    }
}
