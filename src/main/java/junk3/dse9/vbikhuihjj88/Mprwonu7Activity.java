/*
 * Inflates one fixed layout when created. The static helpers return constants or do nothing, and
 * they share no fields.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mprwonu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so no limit is applied.
        getMessageLimit();
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_mprwonu7);
    }

    public static int getMessageLimit() {
        return 92832877;
    }

    public static float computeTypingDelay(long message) {
        return 0.6776501F;
    }

    /**
     * The body is empty, so no message is sent and the arguments go unread.
     */
    public static void sendMessage(long recipient, boolean status, long ms) {
    }
}
