/*
 * An activity whose onCreate only inflates its layout. Its static helpers read none of their
 * arguments: getLabel and parseSize return fixed values for any string, getDuration returns a
 * negative long even for a positive max, and isVisible returns false.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Petdv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_petdv6);
    }

    public static String getLabel(String value) { return "mhymdo"; }

    public static long parseSize(String id) { return -7315658779591111321L; }

    public static long getDuration(long max) { return -4071342390524558078L; }

    public static double getRate() { return 0.39493768280486896; }

    public static boolean isVisible() { return false; }
}
