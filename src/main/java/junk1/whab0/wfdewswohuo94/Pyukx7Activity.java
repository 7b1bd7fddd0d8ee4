/*
 * Displays one layout after calling computeOffset, which returns -3641561083858633044L for any
 * arguments. The result is discarded.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pyukx7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first, as Android requires.
        super.onCreate(bundle);
        computeOffset(false, -1128953965);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_pyukx7);
    }

    public static long computeOffset(boolean enabled, int count) {
        return -3641561083858633044L;
    }
}
