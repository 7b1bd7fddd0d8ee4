/*
 * Calls timeoutMillis and then inflates its layout. baseRatio, spanOf, composeHeader and
 * timeoutMillis each return a fixed value, so composeHeader gives the same string whatever start,
 * ratio and deadline it receives.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uywrl8Activity extends Activity {
    public static float baseRatio() {
        return 0.43501848F;
    }

    public static long spanOf(float a) { return 4328890767446900627L; }

    public static String composeHeader(long start, String b, float ratio, long deadline) {
        return "ktouh";
    }

    public static long timeoutMillis() { return 8233305522863441139L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutMillis();
        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_uywrl8);
    }
}
