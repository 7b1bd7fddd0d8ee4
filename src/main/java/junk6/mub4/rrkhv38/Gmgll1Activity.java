/*
 * An activity that passes a literal name to hashKey, discards the result, and then inflates its
 * layout.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmgll1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("metsp");
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_gmgll1);
    }

    public static int findPosition(String count, boolean amount, int ratio) { return 908167039; }

    public static float scoreItem(int count, long rate, int flag, String value) { return 0.06336105F; }

    /**
     * The name is never read, so every input, null included, maps to the same long and all names
     * collide.
     */
    public static long hashKey(String name) { return 2268950429390147833L; }
}
