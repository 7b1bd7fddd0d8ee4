/*
 * Calls nameForCode, which returns one fixed string whatever the code is, and then inflates this
 * screen's layout.
 */
package junk6.qunsf2.fsbhclhgd25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fjgmoftr0Activity extends Activity {
    public static String nameForCode(int code) { return "aulupeaplj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(320710391);

        setContentView(R.layout.junk6_qunsf2_fsbhclhgd25_activity_fjgmoftr0);
    }
}
