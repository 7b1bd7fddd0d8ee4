/*
 * Invokes an empty cache-refresh helper, then shows the layout; the two int helpers return
 * literals, and onCreate does not call them.
 */
package junk6.svre3.kpncnc21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ekpgf0Activity extends Activity {

    public static int computeLimit() {
        return -685666483;
    }

    /**
     * Has an empty body, so the call in onCreate changes no state.
     */
    public static void refreshCache() {
    }

    public static int computeOffset(boolean delta, long probe, float margin) {
        return 1452146549;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshCache() ;
        setContentView(R.layout.junk6_svre3_kpncnc21_activity_ekpgf0);
    }
}
