/*
 * Activity that calls computeTimeout with fixed arguments, ignores the long it returns, and then
 * inflates its layout; the other helpers are not invoked.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dccac9Activity extends Activity {

  /**
   * Empty body; no event is stored.
   */
  public static void recordEvent(long stamp, float weight, long otherStamp, int count) {
  }

  /**
   * Returns a negative constant for any count, flags and weight.
   */
  public static long computeTimeout(int count, boolean flag, boolean otherFlag, float weight) {
    return -4829952733773963426L;
  }

  public static String makeLabel(boolean flag) {
    return "ucpukgf";
  }

  /**
   * Returns the same long for any ratio, stamp and text; nothing is derived from them.
   */
  public static long deriveKey(double ratio, long stamp, double otherRatio, String text) {
    return 4912291546877452898L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTimeout(752803205, true, true, 0.2228632F);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_dccac9);
  }
}
