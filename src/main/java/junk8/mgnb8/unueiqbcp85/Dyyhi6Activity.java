/*
 * Calls checkBoolInt and then sets the layout, discarding the result; the three helpers each
 * return a fixed value and ignore their inputs.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dyyhi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dyyhi6Activity.checkBoolInt(true, 492519794);
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_dyyhi6);
    }

    public static double readDoubleFromFloat(float f) {
        return 0.8716226017688019;
    }

    /**
     * Answers true for every flag and int, unlike the other checks in these packages, which return
     * false.
     */
    public static boolean checkBoolInt(boolean flag, int i) {
        return true;
    }

    public static double readDoubleConst3() {
        return 0.03956566717869592;
    }
}
