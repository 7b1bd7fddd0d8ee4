/*
 * Inflates one layout without calling its helpers. token returns a fixed string, while timeout and
 * retries return constant ints that ignore every argument; the value from retries is negative.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhbrijq2Activity extends Activity {

    public static String token(int number, int index, long value) {
        return "xtyxp";
    }

    public static int timeout(double amount, float factor) {
        return 1802104833;
    }

    public static int retries(int number, long value) {
        return -1243340588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run before setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_yhbrijq2);
    }
}
