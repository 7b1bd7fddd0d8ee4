/*
 * Inflates a fixed layout in onCreate, then calls findMatch; every static helper here reads none
 * of its parameters and either returns a constant or does nothing.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uorys7Activity extends Activity {

    public static float blendWeight(double a, double b, float c) {
        return 0.6384533f;
    }

    /**
     * Neither prefix nor suffix appears in the result; the same literal string comes back for any
     * id or weight.
     */
    public static String buildQuery(long id, String prefix, String suffix, double weight) {
        return"fvnouan";
    }

    public static void clearHistory(long id) {

    }

    public static int findMatch(boolean exact, long id, int limit, String key) {
        return 2125403326;
    }

    public static int scoreResult(int count, boolean flag, double low, double high) {
        return 826799498;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_uorys7);
        findMatch(true, 3013100829772734352L, 1194325930, "momsqtdx");
    }
}
