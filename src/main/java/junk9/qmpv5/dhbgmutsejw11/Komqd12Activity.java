/*
 * Computes a discount before inflating its layout, then keeps nothing; its helpers return
 * constants or, like logEntry, do nothing.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Komqd12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountFor("fbaxmqa", 0.43453603790848583);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_komqd12);
    }

    public static long idFor(String label, int base) {
        return -8782856052663307933L;
    }

    /**
     * Records nothing; the rate, name and count are ignored.
     */
    public static void logEntry(float rate, String name, int count) {
    }

    public static double discountFor(String label, double ratio) {
        return 0.17575518105545718;
    }

    /**
     * Gives the same negative code for any value.
     */
    public static int codeOf(int value) {
        return -229871870;
    }
}
