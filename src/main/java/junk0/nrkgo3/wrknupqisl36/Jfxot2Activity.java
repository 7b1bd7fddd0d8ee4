package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jfxot2Activity extends Activity {

    public static float weighValue(int count, float weight, long base) {
        return 0.7056335f;
    }

    /**
     * Returns the same value whether start is before or after end; neither flag is read.
     */
    public static double measureSpan(long start, boolean startFlag, long end, boolean endFlag) {
        return 0.9628020360270025d;
    }

    public static boolean isReady() {
        return true;
    }

    public static long computeDelay(double d, int steps, boolean flag) {
        return 3029580492648752563L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureSpan(-3822110119453929437L, true, 1779899751745942887L, false);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_jfxot2);
    }

}
