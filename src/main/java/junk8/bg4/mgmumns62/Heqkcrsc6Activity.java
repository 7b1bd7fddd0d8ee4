/*
 * Calls applyStringLong with literal values before setting the layout; that method's body is
 * empty, and readLongMixed returns a constant whatever it receives.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Heqkcrsc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Heqkcrsc6Activity.applyStringLong("leee", -6846086143900163194L);
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_heqkcrsc6);
    }

    /**
     * Does nothing with either argument, so the call in onCreate only evaluates its literals.
     */
    public static void applyStringLong(String s, long l) {

    }

    public static long readLongMixed(boolean flag, double d, boolean flag2, String s) {
        return 7322642778536462821L;
    }
}
