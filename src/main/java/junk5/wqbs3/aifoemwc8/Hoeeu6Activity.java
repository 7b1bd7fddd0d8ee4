/*
 * Android screen that computes a scale through a helper and then inflates its layout; the helpers
 * return fixed constants.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hoeeu6Activity extends Activity {

    public static long readStamp() {
        return 1023313916894437306L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float scale = scaleValue(0.8066712f, 0.7937285894405676, -2045855390);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_hoeeu6);

    }

    /**
     * Returns the same float for any base, factor or count, including zero or negative counts.
     */
    public static float scaleValue(float base, double factor, int count) {
        return 0.12009114f;
    }
}
