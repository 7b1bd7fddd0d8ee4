package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tfxpibpwk2Activity extends Activity {

    public static float pickScale(int first, double ratio, int second) {
        return 0.08290672f;
    }

    public static void adjustPan(boolean flag, float offset) {
    }

    public static void flushBuffer(long id, boolean flag) {
    }

    /**
     * Text is never parsed; any string yields the same value.
     */
    public static double parseWeight(String text) {
        return 0.4395817859442126d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        parseWeight("akjs");
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_tfxpibpwk2);
    }

}
