/*
 * Calls an empty reset hook and then inflates its layout; the other static helpers either do
 * nothing or answer false.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epfdcb7Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); reset(); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_epfdcb7); }
    public static void reset() {  }
    public static void logEvent(long window, String tag) {  }
    /**
     * Always false, whatever weight and scale are.
     */
    public static boolean isReady(double weight, int scale) { return false; }
}
