/*
 * Calls sessionId before inflating its layout and keeps nothing; its four static helpers each
 * return a constant, with no parameter read.
 */
package junk9.uws5.kttnv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Impagcsmn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId();
        setContentView(R.layout.junk9_uws5_kttnv66_activity_impagcsmn2);
    }

    public static float fadeLevel(boolean flag) {
        return 0.7360472F;
    }

    public static String greetingText() {
        return "elalb";
    }

    /**
     * Returns the same negative value on every call; no counter or clock is read.
     */
    public static long sessionId() {
        return -4655392461497287757L;
    }

    public static long offsetStamp(double base, double limit, int seed) {
        return 2895408564862131007L;
    }
}
