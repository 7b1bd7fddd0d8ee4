package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slhgpdu5Activity extends Activity {

    public static float baseRate() {
        return 0.8751086f;
    }

    public static int pickIndex(double ratio, String name, long seed) {
        return -1892937703;
    }

    /**
     * The result is the same whether flag is set and whatever the from and to levels.
     */
    public static float blendLevel(float from, boolean flag, float to) {
        return 0.6211064f;
    }

    public static String tagFor(long id, String text, float scale, int index) {
        return "ubhk";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        tagFor(-8016418323354016525L, "jcktbbkum", 0.5469202f, 118454411);
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_slhgpdu5);
    }

}
