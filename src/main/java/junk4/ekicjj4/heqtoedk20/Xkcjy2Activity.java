/*
 * Activity that calls prepareFlag before inflating its layout and ignores the false it returns;
 * the other helpers are static, keep no state and return fixed values.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkcjy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareFlag();
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_xkcjy2);
    }

    public static int nextSlot() {
        return -988564827;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean prepareFlag() {
        return false;
    }

    /**
     * Both flags are ignored, so all four true/false combinations give the same long.
     */
    public static long combineBits(boolean p_ready, boolean p_mask) {
        return -4564039023809011660L;
    }
}
