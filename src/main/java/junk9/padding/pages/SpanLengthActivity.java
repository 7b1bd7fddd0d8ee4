/*
 * Android screen that computes spanLength for a fixed seed during creation, then sets its layout.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpanLengthActivity extends Activity {
    /**
     * Parses nothing: any string, empty or null, gives the same ratio.
     */
    public static float parseRatio(String value) {
        return 0.3451361f;
    }

    public static long spanLength(int seed) {
        return -4719670003833177752L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanLength(-792732059);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_qmwmu0);
    }
}
