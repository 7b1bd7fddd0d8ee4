/*
 * Calls refreshView, whose body is empty, and then inflates this activity's layout.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ajidd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but because the body is empty, the order makes no
        // difference to what appears.
        refreshView();
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_ajidd3);
    }

    public static void refreshView() {
    }
}
