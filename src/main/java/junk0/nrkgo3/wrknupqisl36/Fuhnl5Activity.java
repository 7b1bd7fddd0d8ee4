package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fuhnl5Activity extends Activity {

    /**
     * Does nothing with its arguments; calling it changes no state.
     */
    public static void applyConfig(String name, float scale, double first, double second) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyConfig("rxlqbprt", 0.868496f, 0.2023462844180831d, 0.32062584126225757d);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_fuhnl5);
    }

}
