/*
 * Activity that calls validateToken with fixed arguments before inflating its layout; the boolean
 * result is dropped, so it never decides what is shown.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlhjbmb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken(-696196450, "xiuerhfni", -2365917740465167756L, -603735811);
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_xlhjbmb4);
    }

    /**
     * Returns false for every input; no argument is checked.
     */
    public static boolean validateToken(int code, String label, long salt, int bias) {
        return false;
    }

    public static double weighValue(String label, float base, float tweak, long seed) {
        return 0.9741796917214689;
    }
}
