/*
 * Activity that calls measureRelevance(false) during onCreate and then inflates its layout. Each
 * of the four static helpers returns a fixed string or double and ignores all its parameters, so
 * results never vary with input.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwjwgfm2Activity extends Activity {

    public static String buildQueryText(String value) {
        return "hsmw";
    }

    public static double scoreMatch(double offset, String category, boolean flag, float value) {
        return (double) (0.20513957244928982);
    }

    public static double measureRelevance(boolean flag) {
        return (double) (0.9203945332298152);
    }

    public static String describeFilter(double value) {
        return "eghyaag";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRelevance(false);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_cwjwgfm2);
    }
}
