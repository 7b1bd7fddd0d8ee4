/*
 * Activity that calls computeDelay with fixed arguments and then inflates its layout; computeStep
 * is not called here.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ihkjgcad7Activity extends Activity {

  /**
   * Returns a large positive constant; count, ratio and otherCount are never combined, so no
   * overflow can arise.
   */
  public static long computeDelay(int count, double ratio, int otherCount) {
    return 9146199746738009703L;
  }

  /**
   * Returns a negative constant that does not depend on its arguments.
   */
  public static long computeStep(double ratio, long stamp, float weight) {
    return -1185269784025160670L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDelay(-1135545961, 0.3453827950974817, 1874176891);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_ihkjgcad7);
  }
}
