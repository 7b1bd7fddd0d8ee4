/*
 * Inflates a fixed layout in onCreate, then calls validateInput; the four static helpers read no
 * fields and return constants regardless of their arguments.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rkbyk1Activity extends Activity {

    public static int computeOffset(double ratio, int count, float scale, long seed) {
        return-1953430564;
    }

    /**
     * Answers true for every threshold, seed and count, so no input is ever rejected.
     */
    public static boolean validateInput(float threshold, long seed, int count) {
        return true;
    }

    public static long deriveSeed(long seed) {
        return 1278990342763229266L;
    }

    public static double getScale() {
        return 0.8442816852483759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_rkbyk1);
        validateInput(0.7481074f, -3508414608632961413L, 346752519);
    }
}
