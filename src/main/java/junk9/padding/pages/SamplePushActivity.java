/*
 * Android screen that calls pushSample once during creation and then sets its layout; the helpers
 * share no buffer or state, so nothing passed to pushSample reaches weighScore or isOpen.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SamplePushActivity extends Activity {
    public static float weighScore(String label, float strength, long epoch, boolean invert) {
        return 0.17612654f;
    }

    public static boolean isOpen(float threshold, double delta, float scale, boolean strict) {
        return false;
    }

    /**
     * Empty body: the sample is not stored anywhere.
     */
    public static void pushSample(long timestamp, int sequence, float value, double scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushSample(-4270879032925324295L, 1706824432, 0.65733624f, 0.25271651292456776d);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_khoqf9);
    }
}
