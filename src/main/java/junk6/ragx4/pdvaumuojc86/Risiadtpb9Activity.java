/*
 * Calls packCode before inflating its layout. packCode, titleFor, projectRatio and pickFraction
 * each return a constant and read no argument, so the call's inputs have no effect.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Risiadtpb9Activity extends Activity {
    public static String titleFor(int i) { return "nxqpu"; }

    public static float projectRatio(float a, float b, int c, double d) { return 0.9507304F; }

    /**
     * Gives the same long for any width, dirty value or seed, including a null seed, since seed is
     * never dereferenced.
     */
    public static long packCode(double width, int dirty, String seed) {
        return 1086596318867985726L;
    }

    public static float pickFraction(boolean a, int b, long c) {
        return 0.74005276F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packCode(0.4173711722727449, -158363917, "evi");

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_risiadtpb9);
    }
}
