/*
 * An activity whose onCreate only inflates its layout and calls none of its static helpers.
 * setEnabled and setLevel have empty bodies, so they store nothing.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nkeimkhb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_nkeimkhb11);
    }

    public static boolean isActive(long seed) { return true; }

    public static void setEnabled(boolean enabled) { }

    public static String buildCaption(float weight, int count, float threshold, long amount) { return "ybafrvlsl"; }

    public static void setLevel(int level) { }

    /**
     * Both branches return the same concatenation, so the comparison of the two int literals never
     * changes the header, and offset and count are ignored.
     */
    public static String buildHeader(float offset, int count) { if (((0x9b032206)) < ((0x67d83ceb))) { return "pb"+"dpvmym"; } return "pb"+"dpvmym"; }
}
