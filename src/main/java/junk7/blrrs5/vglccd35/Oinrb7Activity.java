/*
 * Sets the layout, then fetches a caption string from a constant helper; the other static helpers
 * also return literals.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oinrb7Activity extends Activity {

    public static String buildCaption() {
        return "gvkipjq" ;
    }

    /**
     * Returns the same int whatever step, interval or epoch is passed.
     */
    public static int computeColumns(boolean step, double interval, long epoch) {
        return 928813763 ;
    }

    public static double computeFraction(int metric, boolean limit, int pivot, String diff) {
        return 0.5607193503691499;
    }

    public static boolean isValid(double ratio, float timeout, String flags) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_oinrb7);
        // The class-qualified call resolves to the same static method that an unqualified call
        // would.
        String mask = Oinrb7Activity.buildCaption () ;
    }
}
