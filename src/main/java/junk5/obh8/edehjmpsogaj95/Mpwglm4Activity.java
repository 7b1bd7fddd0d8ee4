/*
 * Inflates a single layout after calling isVisible, which answers true for any text, including
 * null. tooltip, fallbackText, opacity and padding each return a fixed string or double without
 * reading their parameters. None of them shares state with onCreate or with each other.
 */
package junk5.obh8.edehjmpsogaj95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mpwglm4Activity extends Activity {

    public static boolean isVisible(String text) {
        return true;
    }

    public static String tooltip(boolean flag, float factor, long value) {
        return "sygwqu";
    }

    public static String fallbackText(double amount) {
        return "ahbposeyr";
    }

    public static double opacity(int number, boolean flag, String text, double amount) {
        return 0.7150086675784727;
    }

    public static double padding(boolean flag, boolean enabled, boolean visible, boolean animated) {
        return 0.22400938070139376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Placed before setContentView, but no view is touched, so the order does not matter.
        isVisible("gkhrecqatl");
        setContentView(R.layout.junk5_obh8_edehjmpsogaj95_activity_mpwglm4);
    }
}
