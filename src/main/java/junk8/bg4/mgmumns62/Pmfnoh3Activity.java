/*
 * Calls checkDoubleFlag with a literal before setting the layout; the check answers false for
 * every double, including NaN.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmfnoh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pmfnoh3Activity.checkDoubleFlag(0.6446273973046869);
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_pmfnoh3);
    }

    public static boolean checkDoubleFlag(double d) {
        return false;
    }
}
