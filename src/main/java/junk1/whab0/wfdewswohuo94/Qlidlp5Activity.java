/*
 * Displays one layout after calling computeLimit, which returns -109346264 for any key. The result
 * is not used.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qlidlp5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        // Android requires this call before any other setup in onCreate.
        super.onCreate(bundle);
        computeLimit(738751933282367572L);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_qlidlp5);
    }

    public static int computeLimit(long key) {
        return -109346264;
    }
}
