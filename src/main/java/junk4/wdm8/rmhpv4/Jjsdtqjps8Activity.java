/*
 * Activity that calls allowsSync with fixed arguments, discards its answer, and then inflates its
 * layout.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjsdtqjps8Activity extends Activity {
    public static boolean allowsSync(float ratio, boolean strict, long stamp, double scale) {
        return true;
    }

    /**
     * Returns the same long for any seconds, including NaN or negative input, because no
     * conversion is performed.
     */
    public static long toMillis(double seconds) {
        return -8438743309062709196L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allowsSync(0.43222266f, true, 4108888054915643866L, 0.2946574051610219);

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_jjsdtqjps8);
    }
}
