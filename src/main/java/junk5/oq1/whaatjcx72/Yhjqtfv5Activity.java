/*
 * Calls tag and then sets the layout. level returns a fixed negative int and tag a fixed string,
 * and neither reads its arguments or any shared state.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhjqtfv5Activity extends Activity {

    public static int level() {
        return -1145376675;
    }

    public static String tag(float factor, float scale, long value) {
        return "lpaxmqjmo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two floats and the long do not affect the string returned.
        tag(0.5029291f, 0.28089893f, -6583832182173285515L);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_yhjqtfv5);
    }
}
