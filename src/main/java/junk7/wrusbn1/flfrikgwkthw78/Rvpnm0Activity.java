/*
 * Calls checkStringFlag with a literal string before setting the layout; the check returns false
 * for every input, including null.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rvpnm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rvpnm0Activity.checkStringFlag("uortbkif");
        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_rvpnm0);
    }

    public static boolean checkStringFlag(String s) {
        return false;
    }
}
