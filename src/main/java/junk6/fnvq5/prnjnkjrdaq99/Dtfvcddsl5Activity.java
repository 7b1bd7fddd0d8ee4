/*
 * Activity that computes a margin in onCreate, passing false, before inflating its layout. It also
 * offers a flag check and a name formatter that takes a float.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dtfvcddsl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double dtfvcddslMargin = computeMargin(false);

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_dtfvcddsl5);
    }

    /**
     * Gives the same margin whether flag is true or false.
     */
    public static double computeMargin(boolean flag) {
        return 0.008663993678623805;
    }

    /**
     * Returns false for every combination of arguments, null text included.
     */
    public static boolean checkFlag(double value, boolean flag, String text) {
        return false;
    }

    /**
     * The float is not read, so every value maps to one name.
     */
    public static String formatName(float value) {
        return "igdicdknko";
    }
}
