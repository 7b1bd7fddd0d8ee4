/*
 * Calls adjustGain, which returns one fixed float for any gain and flag, and then inflates its
 * layout; quantizeCount also returns a constant.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Losnl3Activity extends Activity {
    public static float adjustGain(float a, boolean b) { return 0.66240126F; }

    public static int quantizeCount(float value) { return 681554408; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.22976953F, false);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_losnl3);
    }
}
