/*
 * Activity that calls lookupEntryTime in onCreate before setting its layout. Each helper returns
 * one literal and ignores its arguments: countEntries and lookupEntryTime give fixed numbers,
 * computeRowHeight gives a fixed float, and isExpanded always returns false.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gnuaif13Activity extends Activity {

    public static int countEntries(double base, double power, int index, boolean flag) {
        return (int) (892061191);
    }

    public static long lookupEntryTime(String value, boolean flag) {
        return (long) (-5632949932717060455L);
    }

    public static float computeRowHeight(float result, long seed) {
        return (float) (0.3126611f);
    }

    public static boolean isExpanded(boolean flag) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupEntryTime("kfbbgtodsa", false);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_gnuaif13);
    }
}
