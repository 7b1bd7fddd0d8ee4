/*
 * Calls recordEvent with four fixed arguments before inflating its layout; recordEvent has an
 * empty body, so the call leaves no trace.
 */
package junk6.qunsf2.fsbhclhgd25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mjwfp1Activity extends Activity {
    public static void recordEvent(int a, int b, double c, String d) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-2043569368, -667532529, 0.3090840914597732, "kkagjr");

        setContentView(R.layout.junk6_qunsf2_fsbhclhgd25_activity_mjwfp1);
    }
}
