/*
 * Activity that inflates its layout on creation; the static setScale call before that has an empty
 * body, so only super.onCreate and setContentView have any effect.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Apncp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScale(0.49042976f);
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_apncp1);
    }

    public static void setScale(float p_scale) {
    }

    /**
     * Ignores all four arguments and returns one constant, so a null label or salt causes no
     * error.
     */
    public static double computeRatio(float value, String label, String salt, int tweak) {
        return 0.776547138238828;
    }
}
