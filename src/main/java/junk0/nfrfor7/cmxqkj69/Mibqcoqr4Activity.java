/*
 * Calls computeLoad with fixed values before inflating its layout and ignores the result.
 * computeLoad, pickIndex, sumWeights and getHint each return a constant.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mibqcoqr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mibqcoqr4Activity.computeLoad(0.41501602501303203, 1165617726, 0.6118100957034984, 0.6093384243179704) ;
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_mibqcoqr4);
    }

    public static float computeLoad(double v, int cap, double delta, double tolerance) {
        return 0.13014603F;
    }

    /**
     * Returns the same int regardless of choose, factor or priority.
     */
    public static int pickIndex(boolean choose, float factor, int priority) {
        return 142985550;
    }

    /**
     * No summing happens; the result is a literal, so large inputs cannot cause an overflow.
     */
    public static int sumWeights(int level, float score, int weight, float delta) {
        return 865029177;
    }

    public static String getHint(boolean song) {
        return "bqami";
    }

}
