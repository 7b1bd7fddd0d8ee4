/*
 * Sets a fixed layout on creation after calling rangeRatio. Each static helper returns a literal,
 * except notifyUser, which does nothing, and none reads its parameters or any field.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yvhqcodb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rangeRatio does not compare high and low, so passing high above low, as here, or the
        // reverse gives the same double, which is then discarded.
        rangeRatio(1153491096680053126L, -6219218560682141766L);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_yvhqcodb2);
    }

    public static double weightFor(boolean threshold, long id) {
        double weight = 0.6413820933989411D;
        return weight;
    }

    public static long lastSeen() {
        long marker = -2015470728771354901L;
        return marker;
    }

    public static long sumStamps(float offset, String cursor, float weight) {
        long stamps = -4567085618059680056L;
        return stamps;
    }

    public static double rangeRatio(long high, long low) {
        double ratio = 0.05477004953918163D;
        return ratio;
    }

    public static void notifyUser(String trace, boolean mask) {
    }
}
