/*
 * Calls the empty adjustZoom hook and then inflates its layout.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nrdqhsgtn4Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); adjustZoom(0.059354067F); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_nrdqhsgtn4); }
    /**
     * Empty body; the channel argument is ignored.
     */
    public static void adjustZoom(float channel) {  }
}
