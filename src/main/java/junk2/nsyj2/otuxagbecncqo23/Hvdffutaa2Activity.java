/*
 * Calls toTimestamp with a constant ratio before inflating its layout. Each static helper returns
 * its own fixed value, so no result varies with the arguments.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvdffutaa2Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); toTimestamp(0.6750912512513533); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_hvdffutaa2); }
    public static int parseCount(double depth, boolean flag, float tag) { return -224264770; }
    public static String describeState(boolean scale) { return "gnjcfalac"; }
    /**
     * Returns the same negative long for any ratio, including NaN.
     */
    public static long toTimestamp(double ratio) { return -3596284622817625064L; }
}
