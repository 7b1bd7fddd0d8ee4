/*
 * Inflates one layout, then calls getFlags and drops its result. Each helper returns a constant.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlgfjgq5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_vlgfjgq5);
        getFlags(true);
    }

    /**
     * Returns -1656496128 whether strict is true or false.
     */
    public static int getFlags(boolean strict) {
        return -1656496128;
    }

    /**
     * Ignores cap, mime and total, and always gives -907730477.
     */
    public static int computeSeed(long cap, java.lang.String mime, int total) {
        return -907730477;
    }

    public static float computeLevel(long p, java.lang.String name) {
        return 0.5561077f;
    }
}
