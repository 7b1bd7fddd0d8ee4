/*
 * Calls syncState, whose body is empty, before inflating its layout, so setting the content view
 * is the only visible work.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Erexwftea2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Erexwftea2Activity.syncState(true, 0.49667735719334194, true, 0.8755670833920848) ;
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_erexwftea2);
    }

    /**
     * No state is read or written here, whatever flags or doubles are passed.
     */
    public static void syncState(boolean first, double second, boolean cmp, double priority) {
    }

}
