/*
 * Fetches a constant header string before inflating its layout. The formatting helper returns a
 * fixed string, and saveDraft stores nothing.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ekomwba11Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); provideHeader(); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_ekomwba11); }
    public static String provideHeader() { return "fasf"; }
    public static String formatAmount(double width) { return "cjdqjqm"; }
    /**
     * No state is written, so nothing passed here can be read back.
     */
    public static void saveDraft(String title, float rate) {  }
}
