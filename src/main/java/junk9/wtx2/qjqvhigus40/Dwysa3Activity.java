/*
 * Inflates one fixed layout in onCreate after calling setDelay; the static helpers hold no state
 * and each returns a constant or does nothing.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwysa3Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static long getTimeout() {
        return-8461657326631530045L;
    }

    /**
     * Empty body, so the delay passed in changes nothing.
     */
    public static void setDelay(float delay) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDelay(0.7525498f);
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_dwysa3);
    }
}
