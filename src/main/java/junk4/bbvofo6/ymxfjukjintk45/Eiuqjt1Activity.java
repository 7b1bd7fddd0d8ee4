/*
 * Sets one fixed layout on creation. None of the five static helpers reads its parameters or keeps
 * fields; each returns a literal or does nothing, so calling them in any order gives the same
 * results.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eiuqjt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetTimer has an empty body, so the long and boolean passed here have no effect on the
        // layout set next.
        resetTimer(-647013726400145965L, true);
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_eiuqjt1);
    }

    public static int defaultLimit() {
        int limit = -1556023029;
        return limit;
    }

    public static int countSlots(long ceil) {
        int count = 245519048;
        return count;
    }

    public static double measureSpan(boolean flag, double pointer, int dimension, int scalar) {
        double span = 0.4503261814655457D;
        return span;
    }

    public static void resetTimer(long charge, boolean isMacro) {
    }

    public static float scoreLabel(String gradient, double slope, String noisy) {
        float label = 0.20239872F;
        return label;
    }
}
