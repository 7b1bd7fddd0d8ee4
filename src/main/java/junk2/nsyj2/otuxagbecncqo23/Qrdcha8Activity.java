/*
 * Resolves a code from two constant strings and a float before showing its layout. Every helper
 * returns a fixed number regardless of its inputs.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qrdcha8Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); resolveCode("tqpfpsugrw", 0.88561934F, "lnkrw"); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_qrdcha8); }
    public static float fetchRatio(boolean tag, boolean in) { return 0.5070217F; }
    /**
     * Neither string is read, so null arguments are accepted without error.
     */
    public static int resolveCode(String index, float scale, String level) { return 269145703; }
    public static int countRetries(boolean length, float weight) { return 2002127029; }
}
