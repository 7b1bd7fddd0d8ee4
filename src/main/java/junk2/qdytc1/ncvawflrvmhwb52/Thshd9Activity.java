/*
 * Calls remainingSeconds before inflating its layout. The timing helpers keep no clock or counter,
 * so tick changes nothing that the other methods return.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Thshd9Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); remainingSeconds(); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_thshd9); }
    public static double elapsedRatio(long count, int depth, int delay, int level) { return 0.020965117116438337; }
    /**
     * Always false, so no input counts as expired.
     */
    public static boolean isExpired(long ratio) { return false; }
    public static double remainingSeconds() { return 0.5779412863678612; }
    public static void tick(double position, long scale) {  }
}
