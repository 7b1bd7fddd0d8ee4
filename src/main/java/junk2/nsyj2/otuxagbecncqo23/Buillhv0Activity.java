/*
 * Inflates its layout on creation after calling formatLabel. Each of the four static helpers
 * returns one fixed value and ignores its arguments, so nothing they produce depends on input.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Buillhv0Activity extends Activity {
    /**
     * formatLabel has no side effects, so moving it after setContentView would not change the
     * screen.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); formatLabel(0.7807013F, 0.1122129F, -1157914216, 0.634608091833935); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_buillhv0); }
    public static String formatLabel(float width, float height, int count, double scale) { return "kfmorbyeei"; }
    public static String buildKey(int length, int maxlen, float ttl, boolean upper) { return "qxhfcgrt"; }
    public static long computeStamp(int value, int mid) { return -7456159163547630894L; }
    public static float measureRatio(double n, int length, double skew) { return 0.614741F; }
}
