/*
 * Calls readLongFromFlagInt before setting the layout and discards the result; each of the four
 * helpers returns one literal and ignores all of its parameters.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wpsuqvxl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wpsuqvxl8Activity.readLongFromFlagInt(false, 387171029);
        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_wpsuqvxl8);
    }

    public static float readFloatMixed4(float f, long l, boolean flag, int i) {
        return 0.6391201F;
    }

    public static String readStringMixed2(float f, double d, double d2, float f2) {
        return "qgnqdrnoit";
    }

    /**
     * Returns the same string for every int, including zero and negative values.
     */
    public static String readStringFromInt(int i) {
        return "jslf";
    }

    public static long readLongFromFlagInt(boolean flag, int i) {
        return 7007881038134516588L;
    }
}
