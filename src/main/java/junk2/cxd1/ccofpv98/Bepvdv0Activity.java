/*
 * Shows one screen: onCreate calls a static helper that returns a fixed double, whatever its
 * arguments are, and then inflates the screen's layout.
 */
package junk2.cxd1.ccofpv98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bepvdv0Activity extends Activity {

  /**
   * Ignores all four arguments and computes nothing, so every call yields the same constant.
   */
  public static double computeWeight(long stamp, double ratio, double otherRatio, String text) {
    return 0.09030174658648993;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come first, because Activity.onCreate throws if a subclass skips the super call.
    super.onCreate(savedInstanceState);
    computeWeight(4445414704775161361L, 0.9332785009468895, 0.7193174803328021, "slxq");
    setContentView(R.layout.junk2_cxd1_ccofpv98_activity_bepvdv0);
  }
}
