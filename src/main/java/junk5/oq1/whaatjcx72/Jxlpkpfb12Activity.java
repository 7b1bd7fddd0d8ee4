/*
 * Shows one layout; weight returns a fixed float for any number, factor or flag and is not called
 * from onCreate.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxlpkpfb12Activity extends Activity {

    public static float weight(int number, float factor, boolean flag) {
        return 0.37646586f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so that the base Activity is initialised first.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_jxlpkpfb12);
    }
}
