/*
 * Activity that calls sendMessage with literal arguments before inflating its layout. sendMessage
 * has an empty body, so the call changes no state, and lastSeenTime returns a fixed negative long.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xtpvj3Activity extends Activity {

    public static void sendMessage(long low, long high, String category) {
    }

    public static long lastSeenTime() {
        return (long) (-8218452156717016206L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(1676447521470772400L, 3401533367076831372L, "miygwuwc");
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_xtpvj3);
    }
}
