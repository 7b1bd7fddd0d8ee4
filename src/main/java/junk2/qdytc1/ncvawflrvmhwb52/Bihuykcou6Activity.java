/*
 * Calls estimateCost with fixed arguments and then inflates its layout. Both static helpers ignore
 * their parameters and return constants.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bihuykcou6Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); estimateCost(0.83721435F, 5845691187530788736L, false, 0.1966690970047693); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_bihuykcou6); }
    public static double estimateCost(float weight, long selected, boolean ttl, double post) { return 0.03089156658203218; }
    /**
     * type is never read, so null is accepted.
     */
    public static String buildLabel(float seconds, long code, String type, boolean offset) { return "ypkduqiw"; }
}
