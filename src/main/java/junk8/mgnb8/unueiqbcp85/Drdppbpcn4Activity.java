/*
 * Calls checkStringFlag2 on a literal string and then sets the layout; the check returns false for
 * any string, including null.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Drdppbpcn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Drdppbpcn4Activity.checkStringFlag2("uuawkg");
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_drdppbpcn4);
    }

    public static boolean checkStringFlag2(String s) {
        return false;
    }
}
