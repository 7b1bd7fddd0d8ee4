/*
 * Inflates its layout and then calls indexOfKey. Each static helper returns a fixed value for any
 * input, so the call order in onCreate does not change what is shown.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lblhgcdqm0Activity extends Activity {
    public static long baseSeed() {
        return 9111498493414794829L;
    }

    /**
     * Returns the same long for every input, so repeated calls do not advance from baseSeed.
     */
    public static long nextSeed(long value) { return 7237208836494849933L; }

    public static long mixDurations(float a, boolean b, double c, float d) {
        return 4058649307383235295L;
    }

    public static int indexOfKey(String key, int index) { return -1076274993; }

    public static long accumulateTotal(String title, double a, float b) {
        return -2323471897345721874L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_lblhgcdqm0);
        indexOfKey("xiqdjljap", -293378977);
    }
}
