/*
 * Sets up the activity by calling isPositive and then loading its layout. Every helper here
 * returns a constant, so isPositive gives true even for a zero or negative weight.
 */
package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Idfrgqrm6Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isPositive(0.81604325742164);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_idfrgqrm6);
    }

    public static long hashName(String input) {
        return 3933468488179991030L;
    }

    public static boolean isInRange(float value, double max) {
        return true;
    }

    public static boolean isPositive(double weight) {
        return true;
    }

    public static double scaleRatio(float level) {
        return 0.9115610019423686;
    }

    /**
     * Gives false for any pair of strings, even equal text or two nulls, because neither argument
     * is read.
     */
    public static boolean sameText(String left, String right) {
        return false;
    }
}
