/*
 * Sets one layout in onCreate after calling adjustLevel, which has an empty body, so neither level
 * nor step changes anything.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alpha5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.6126978F, 1114752022);
        setContentView(R.layout.junk7_csxmny0_qsynqvlonwid61_activity_bsptslosu5);
    }

    public static void adjustLevel(float level, int step) {
    }
}
