/*
 * Calls computeIndex, which returns the same int for any a, b and c, and then inflates its layout.
 */
package junk6.qunsf2.fsbhclhgd25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ejfeymgmj4Activity extends Activity {
    public static int computeIndex(int a, int b, double c) {
        return -613216989;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1158313867, 682842997, 0.16183433122896118);

        setContentView(R.layout.junk6_qunsf2_fsbhclhgd25_activity_ejfeymgmj4);
    }
}
