/*
 * Displays one layout, then calls formatLabel and ignores the string it returns. The five static
 * helpers each return a constant, read none of their parameters and share no state.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eshcptv10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_eshcptv10);
        // Yields "fhycjfjc" for any inputs, and the result is not kept.
        formatLabel(true, true, 0.6084601f);
    }

    public static float measureOffset(double result, java.lang.String ak, float lp) {
        return 0.123065114f;
    }

    public static String formatLabel(boolean success, boolean visible, float result) {
        return "fhycjfjc";
    }

    public static double scaleValue(long seq) {
        return 0.5387992412344343d;
    }

    public static double computeFactor(boolean yes) {
        return 0.3313181255980481d;
    }

    public static String getPrefix() {
        return "jsgluou";
    }
}
