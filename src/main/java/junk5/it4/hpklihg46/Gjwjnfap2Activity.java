/*
 * Inflates one layout in onCreate and then calls weightFor, whose constant result does not depend
 * on its four arguments; ratio likewise returns a fixed float.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gjwjnfap2Activity extends Activity {

    public static float ratio() {
        return 0.29471564f;
    }

    public static double weightFor(int number, String text, String label, long value) {
        return 0.14733485446595018;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_it4_hpklihg46_activity_gjwjnfap2);
        // Runs after the layout is set, but weightFor touches no views or fields, so moving it
        // would have no visible effect.
        weightFor(1557661093, "gjkaoygwqf", "unuetak", 186174189056167741L);
    }
}
