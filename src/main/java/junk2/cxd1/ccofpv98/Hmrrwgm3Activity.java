/*
 * Activity that only calls super.onCreate and inflates its layout; its static helper is not called
 * here.
 */
package junk2.cxd1.ccofpv98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmrrwgm3Activity extends Activity {

  /**
   * Ignores all four parameters and returns a fixed double.
   */
  public static double measureOffset(double ratio, float weight, double otherRatio, double extraRatio) {
    return 0.3682880372696864;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_cxd1_ccofpv98_activity_hmrrwgm3);
  }
}
