/*
 * Calls getDayFraction, which returns one fixed double, then inflates a fixed layout when the
 * activity is created.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Livcrbn5Activity extends Activity {

    public static double getDayFraction() {
        return 0.5235883108550327;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDayFraction();
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_livcrbn5);
    }
}
