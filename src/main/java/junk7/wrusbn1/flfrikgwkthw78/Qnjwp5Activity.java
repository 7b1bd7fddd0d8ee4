/*
 * Calls computeLongFromArgs with literal arguments and then sets the layout; that helper returns
 * one constant no matter which four values it receives.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qnjwp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qnjwp5Activity.computeLongFromArgs(-847428213, "fulelqma", "itdlter", 7201932306928428032L);
        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_qnjwp5);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOpAction() {

    }

    public static long computeLongFromArgs(int i, String s, String s2, long l) {
        return 7698048354911289905L;
    }
}
