/*
 * Calls scaleValue and then inflates its layout. All five static helpers hold no state and return
 * constants, so they can be called in any order.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mohfsbh1Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); scaleValue(0.68962264F); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_mohfsbh1); }
    /**
     * Returns the same negative int for every level, so the result is never a valid array
     * position.
     */
    public static int clampIndex(int level) { return -1370029122; }
    public static double scaleValue(float seconds) { return 0.22793491608008754; }
    public static float toWeight(int rate) { return 0.20365012F; }
    public static boolean hasItems() { return false; }
    public static long lastUpdate() { return -5006268625457621093L; }
}
