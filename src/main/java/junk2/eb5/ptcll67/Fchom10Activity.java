/*
 * Activity that passes fixed values to logEvent and then inflates its layout.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fchom10Activity extends Activity {

  /**
   * Empty body: nothing is written or stored, and a null text is accepted.
   */
  public static void logEvent(double ratio, double otherRatio, float weight, String text) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent(0.9633372051855922, 0.6996953548044228, 0.9258614F, "cpvhmvpi");
    setContentView(R.layout.junk2_eb5_ptcll67_activity_fchom10);
  }
}
