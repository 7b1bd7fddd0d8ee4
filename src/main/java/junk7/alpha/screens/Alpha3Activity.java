/*
 * Sets one layout in onCreate after calling countRetries, whose fixed result is discarded; the
 * other helpers likewise ignore their inputs.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_vusknl3);
    }

    public static double ratioOf(long total) {
        return 0.5609381433623135;
    }

    public static int countRetries() {
        return -212306705;
    }

    /**
     * Empty body: neither size nor force has any effect.
     */
    public static void flushBuffer(int size, boolean force) {
    }
}
