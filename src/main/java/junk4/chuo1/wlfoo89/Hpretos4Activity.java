/*
 * Sets a fixed layout, then calls tickCount, which returns the same long for any interval, NaN
 * included, and stores nothing.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hpretos4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_hpretos4);
        tickCount(0.92890567F);
    }

    public static long tickCount(float interval) {
        long ticks = -1280681056365218448L;
        return ticks;
    }
}
