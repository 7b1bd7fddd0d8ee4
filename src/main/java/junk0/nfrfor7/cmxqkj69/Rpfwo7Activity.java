/*
 * Inflates its layout, then calls logAction, whose body is empty, so nothing is recorded. The
 * remaining static helpers return constants.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rpfwo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_rpfwo7);
        Rpfwo7Activity.logAction("geqbjoing", false, -855580646) ;
    }

    public static void logAction(String name, boolean level, int height) {
    }

    /**
     * Ignores t and total; a total of zero causes no division, since no arithmetic is done.
     */
    public static double getRatio(float t, long total) {
        return 0.9157009773414274;
    }

    /**
     * The text argument is not read, so the result is the same literal even for null or empty
     * input.
     */
    public static String trimText(String text) {
        return "wuietvpyu";
    }

    public static String getColorName(float alpha, long level) {
        return "cike";
    }

    public static float computeMargin(double offset, double score, boolean flip) {
        return 0.4314369F;
    }

}
