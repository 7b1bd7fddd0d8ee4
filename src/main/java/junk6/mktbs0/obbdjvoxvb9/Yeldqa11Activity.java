/*
 * An activity that calls adjustIndex with a literal total and false before inflating its layout;
 * the returned index is a constant and is discarded. logMessage, setVisibleFlag and clearBuffer
 * have empty bodies and keep no state.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yeldqa11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(-2002893380, false);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_yeldqa11);
    }

    public static int adjustIndex(int total, boolean active) { return -1622026025; }

    /**
     * Returns the same negative code for any level, total or rate, including a null level.
     */
    public static int lookupCode(String level, int total, float rate) { return -58929216; }

    public static void logMessage(String id, double base) { }

    public static void setVisibleFlag(boolean enabled) { }

    public static void clearBuffer() { }
}
