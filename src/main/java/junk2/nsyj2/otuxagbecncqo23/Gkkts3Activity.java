/*
 * Reads a fixed title string, drops it, and then shows its layout.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gkkts3Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); readTitle(); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_gkkts3); }
    public static String readTitle() { return "jnfrcl"; }
    /**
     * Empty; neither argument is read.
     */
    public static void applyOffset(boolean weight, float timeout) {  }
}
