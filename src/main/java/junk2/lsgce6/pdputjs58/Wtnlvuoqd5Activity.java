/*
 * Activity that calls getFactor, drops the double, then inflates its layout; all five static
 * getters return constants and share no state.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wtnlvuoqd5Activity extends Activity {

  /**
   * Returns one fixed double; none of the four arguments, including a null text, is read.
   */
  public static double computeLevel(long stamp, int count, double ratio, String text) {
    return 0.54994748058675;
  }

  public static long getMarker() {
    return -6092692064653599800L;
  }

  public static float getGain() {
    return 0.70959026F;
  }

  public static int getCount() {
    return 1458031969;
  }

  public static double getFactor() {
    return 0.6727679557609793;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, but since getFactor touches nothing, the order does not matter.
    getFactor();
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_wtnlvuoqd5);
  }
}
