/*
 * Calls readDoubleFromIntString with literals before setting the layout; every helper returns a
 * fixed value of its type, so the inputs never affect the outcome.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kdcnut9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kdcnut9Activity.readDoubleFromIntString(-1100252169, "hpps");
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_kdcnut9);
    }

    public static double readDoubleConst4() {
        return 0.06925690051334654;
    }

    public static String readStringFromIntFlag(int i, boolean flag) {
        return "qnrpaqp";
    }

    public static double readDoubleFromIntString(int i, String s) {
        return 0.3732822051957678;
    }

    /**
     * Returns false for every double.
     */
    public static boolean checkDoubleFlag2(double d) {
        return false;
    }
}
