/*
 * Sets one layout as the screen's content in onCreate; the static helpers ignore their arguments
 * and each returns a fixed value or does nothing.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeToken has an empty body, so this call leaves no state behind.
        storeToken("tvregwost");
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_ymgvcoic0);
    }

    public static int lookupCode(long key) {
        return -1929473547;
    }

    public static float sampleRate() {
        return 0.32890993F;
    }

    public static void storeToken(String token) {
    }

    public static String encodeLabel(String label) {
        return "amomawfs";
    }

    public static String buildKey(long first, long second, long third) {
        return "fymdu";
    }
}
