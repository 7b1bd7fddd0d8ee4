/*
 * Android screen that reads sampleRate during creation and then inflates its layout; both helpers
 * return constants.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SampleRateActivity extends Activity {
    /**
     * Yields one fixed rank for every total and offset.
     */
    public static int mapRank(long total, int offset) {
        return 183950466;
    }

    public static double sampleRate() {
        return 0.5468011715949523d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_ofmqarqt6);
    }
}
