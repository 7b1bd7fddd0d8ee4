/*
 * An activity that inflates its layout and then calls isEmpty, discarding the answer; the other
 * helpers return constants without reading their parameters.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bqsnalsv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_bqsnalsv8);
        isEmpty();
    }

    public static int countRecords(String input, double count, float rate) { return -639945777; }

    /**
     * An XOR of four zeros is 0, so isEmpty returns false on every call.
     */
    public static boolean isEmpty() { return (0x0 ^ 0x0 ^ 0x0 ^ 0x0) != 0; }

    public static float scaleAmount(float factor, int index, long max) { return 0.8419155F; }

    public static float readAverage() { return 0.41720116F; }

    /**
     * Returns false for every amount and threshold, so no value counts as in range.
     */
    public static boolean isInRange(double amount, float threshold) { return false; }
}
