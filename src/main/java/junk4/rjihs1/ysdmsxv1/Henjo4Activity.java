/*
 * Activity that calls labelFor with fixed arguments, ignores the constant string it returns, and
 * then inflates its layout.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Henjo4Activity extends Activity {
    /**
     * Neither id nor ratio affects the result.
     */
    public static String labelFor(long id, double ratio) {
        return "nnqvq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(2283189985400159984L, 0.058757313241196374);
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_henjo4);
    }
}
