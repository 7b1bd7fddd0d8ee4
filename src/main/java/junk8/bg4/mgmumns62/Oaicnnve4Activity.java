/*
 * Calls readLongFromFloat and then sets the layout; the four helpers either return a fixed
 * literal, ignoring their inputs, or, like applyMixedArgs, have an empty body.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oaicnnve4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Oaicnnve4Activity.readLongFromFloat(0.65277755F);
        setContentView(R.layout.junk8_bg4_mgmumns62_activity_oaicnnve4);
    }

    /**
     * The body is empty, so nothing happens with the four arguments.
     */
    public static void applyMixedArgs(double d, float f, String s, long l) {

    }

    public static double readDoubleFromLong(double d, long l) {
        return 0.6702372920876418;
    }

    public static long readLongFromFloat(float f) {
        return -5212995121564214001L;
    }

    public static int readIntFromFloat(float f) {
        return 1624867675;
    }
}
