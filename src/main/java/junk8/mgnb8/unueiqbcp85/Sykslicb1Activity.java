/*
 * Calls readStringFromString on a literal, ignores the result and sets the layout; the helpers
 * either return constants regardless of their inputs or, like applyMixedArgs2, do nothing.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sykslicb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Sykslicb1Activity.readStringFromString("mefdmj");
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_sykslicb1);
    }

    public static double readDoubleFromFlags(boolean flag, boolean flag2) {
        return 0.22083022514983686;
    }

    public static String readStringFromString(String s) {
        return "obytmv";
    }

    /**
     * Has an empty body, so its four arguments are never used.
     */
    public static void applyMixedArgs2(String s, long l, int i, float f) {

    }
}
