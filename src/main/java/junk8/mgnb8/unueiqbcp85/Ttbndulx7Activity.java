/*
 * Calls readStringConst2, drops the fixed string it returns and then sets the layout.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttbndulx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ttbndulx7Activity.readStringConst2();
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_ttbndulx7);
    }

    public static String readStringConst2() {
        return "ucwyijlep";
    }
}
