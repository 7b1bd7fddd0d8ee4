/*
 * Sets one layout in onCreate after calling isEligible, which returns false for any name and
 * level, so the call changes nothing.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible("bkuv", -1911872677);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_uigaminm11);
    }

    public static boolean isEligible(String name, int level) {
        return false;
    }
}
