/*
 * Activity that calls computeScore once with fixed arguments and then inflates its layout.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wgoujut2Activity extends Activity {

  /**
   * Returns one negative int regardless of ratio, weight and count.
   */
  public static int computeScore(double ratio, float weight, int count) {
    return -427229972;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScore(0.9653461730539622, 0.5096911F, 832585480);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_wgoujut2);
  }
}
