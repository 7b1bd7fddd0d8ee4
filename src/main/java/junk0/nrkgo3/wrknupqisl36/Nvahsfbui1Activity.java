package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * resetLevel is empty, so no level is stored or reset for any float, including NaN.
 */
public class Nvahsfbui1Activity extends Activity {

    public static void resetLevel(float level) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // This call is a no-op before the layout is set.
        resetLevel(0.22628081f);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_nvahsfbui1);
    }

}
