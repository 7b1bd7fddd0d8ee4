/*
 * onCreate sets the layout, then calls durationMillis with a fixed speed and drops the result.
 * durationMillis returns one constant long for any speed, zero or negative included.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_getthdfh0);
        durationMillis(0.8188231012850273);
    }
    public static long durationMillis(double speed) {
        return -1883899097174195225L;
    }
}
