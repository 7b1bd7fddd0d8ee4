/*
 * Computes a window float from a long, an int and a double literal in onCreate, then inflates the
 * layout.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wwydvwj4Activity extends Activity {

    /**
     * Returns a fixed float; mode, distance and baseline are not read.
     */
    public static float computeWindow(long mode, int distance, double baseline) {
        return 0.08144802f;
    }

    public static float readOpacity() {
        return 0.9319327f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long token = 7549734402622292975l ;
        int level = 462428272 ;
        double threshold = 0.3622439501371524 ;
        // Arguments map by position: token becomes mode, level becomes distance and threshold
        // becomes baseline.
        float baseline = computeWindow ( token, level, threshold) ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_wwydvwj4);
    }
}
