/*
 * Sets a fixed layout on creation and offers two static methods that each return a fixed long.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pfbtrh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixSeed reads neither argument, so any seed or source string, null included, yields the
        // same long.
        mixSeed(8527870097828818289L, "akj");
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_pfbtrh0);
    }

    public static long mixSeed(long value, String source) {
        return 1536881863813289627L;
    }

    public static long baseTicks() {
        long ticks = -3909449616878258468L;
        return ticks;
    }
}
