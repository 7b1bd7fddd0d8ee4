/*
 * Activity that inflates its layout first and only then reads a constant factor from a static
 * getter, so the factor is fetched after the views exist.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kmefrth0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_kmefrth0);

        float kmefrthFactor = getFactor();
    }

    /**
     * Stateless, so each call gives the same float.
     */
    public static float getFactor() {
        return 0.1673302f;
    }
}
