/*
 * Calls weighSample before inflating its layout. Its four static helpers are stateless and each
 * returns one constant, so any call order gives the same results.
 */
package junk2.nsyj2.otuxagbecncqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xpvayqt5Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); weighSample(0.01674896970130524, -21254935); setContentView(R.layout.junk2_nsyj2_otuxagbecncqo23_activity_xpvayqt5); }
    public static String makeToken(long offset, double index) { return "ffilgcmhte"; }
    public static float readLevel() { return 0.15733892F; }
    public static float weighSample(double length, int height) { return 0.85521626F; }
    /**
     * mode is never dereferenced, so a null mode is accepted.
     */
    public static float sampleRate(boolean alpha, int missed, String mode) { return 0.54167366F; }
}
