/*
 * Inflates the layout and then calls getSessionId, which returns the same negative long on every
 * call; the value is not stored anywhere.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vhrnxifgh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_vhrnxifgh3);
        getSessionId();
    }

    public static long getSessionId() {
        return -1701563472557629748L;
    }
}
