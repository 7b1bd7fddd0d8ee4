/*
 * Sets one fixed layout when created. The static helpers hold no state; each returns a constant,
 * except warmUp, which does nothing.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Utiwhph4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseWeight does not read its string and returns the same double for "pect" or any other
        // input; the result is dropped here.
        parseWeight("pect");
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_utiwhph4);
    }

    public static double parseWeight(String source) {
        double weight = 0.9321706122982193D;
        return weight;
    }

    public static String labelText() {
        return "mhywce";
    }

    public static void warmUp() {
    }

    public static float blendRate(double Ns, long margin, int bias, float outer) {
        float water = 0.57091284F;
        return water;
    }

    public static float clampValue(String query, float limit) {
        float value = 0.3416311F;
        return value;
    }
}
