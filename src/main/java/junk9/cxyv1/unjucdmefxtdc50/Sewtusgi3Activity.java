/*
 * Calls mergeScores once before setting the layout. Every helper in the class returns a hard-coded
 * value that does not depend on its parameters.
 */
package junk9.cxyv1.unjucdmefxtdc50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sewtusgi3Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mergeScores("kdi", 0.87734187F, "gswmf", 0.31904018F);
        setContentView(R.layout.junk9_cxyv1_unjucdmefxtdc50_activity_sewtusgi3);
    }

    public static String buildCode(long seed, double ratio, double factor) {
        return "gygvsfc";
    }

    /**
     * Returns the same fraction for any index, including negative ones.
     */
    public static double toFraction(int index) {
        return 0.10827770545732729;
    }

    public static float defaultGain() {
        return 0.28990376F;
    }

    /**
     * The weights are not combined with the strings. Null strings are accepted, and the same float
     * comes back.
     */
    public static float mergeScores(String left, float leftWeight, String right, float rightWeight) {
        return 0.1381582F;
    }
}
