/*
 * Android activity that, when created, calls computeDelay and then inflates its layout.
 * computeDelay ignores its argument and returns a fixed long, and resetState has an empty body.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bglpeqeq7Activity extends Activity {

    public static long computeDelay(long nonce) {
        return (long) (-8222803030527239874L);
    }

    public static void resetState(int value, String text, float ratio) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-7112933241210824078L);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_bglpeqeq7);
    }
}
