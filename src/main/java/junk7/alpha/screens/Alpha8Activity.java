/*
 * Sets one layout in onCreate after calling deriveIndex, which returns the same int for any seed,
 * so the discarded call has no effect.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveIndex(3396007379998099541L);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_qsdpxouy8);
    }

    public static int deriveIndex(long seed) {
        return -2079035007;
    }
}
