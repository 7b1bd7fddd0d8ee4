/*
 * Sets the layout first and then calls readFloatConst, whose fixed result is discarded; the other
 * two helpers return constants and ignore their single argument.
 */
package junk8.mgnb8.unueiqbcp85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jukvbbdip5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mgnb8_unueiqbcp85_activity_jukvbbdip5);
        readFloatConst();
    }

    public static double readDoubleFromDouble(double d) {
        return 0.3464643228487907;
    }

    public static long readLongFromInt(int i) {
        return 4359811694090635433L;
    }

    public static float readFloatConst() {
        return 0.8377631F;
    }
}
