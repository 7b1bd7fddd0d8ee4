/*
 * Calls makeStamp and then inflates its layout. makeStamp, smoothValue and encodeLevel each return
 * a constant for any input, so a zero window size in smoothValue does not fail.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iqbpq2Activity extends Activity {
    public static long makeStamp(int a, float b) { return 6116035548098854926L; }

    public static double smoothValue(double raw, int windowSize, boolean useLog) {
        return 0.22617275540867032;
    }

    public static int encodeLevel(double a) { return -1434660155; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStamp(844274765, 0.09299934F);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_iqbpq2);
    }
}
