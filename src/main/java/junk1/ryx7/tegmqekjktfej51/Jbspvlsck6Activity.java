/*
 * Calls updateLayout before inflating the layout; its body is empty, so padding, weight and isTick
 * change nothing. getPadding returns a fixed float and getCacheSize a fixed negative long,
 * whatever timeout is passed.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jbspvlsck6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(1124901475,0.8470961f,true);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_jbspvlsck6);
    }

    public static void updateLayout(int padding, float weight, boolean isTick) {
    }

    public static float getPadding(float strokeWidth, boolean mRounding) {
        return 0.9946466f;
    }

    public static long getCacheSize(long timeout) {
        return -7132527209923667908L;
    }
}
