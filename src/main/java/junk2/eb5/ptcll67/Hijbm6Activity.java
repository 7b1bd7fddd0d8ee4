/*
 * Activity that calls isAllowed once, ignoring its result, before inflating its layout;
 * buildSignature, countItems and applyFlags are not called here.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hijbm6Activity extends Activity {

  /**
   * Returns a fixed string; neither the ratios nor the stamps feed into it.
   */
  public static String buildSignature(double ratio, double otherRatio, long stamp, long otherStamp) {
    return "idjoqydios";
  }

  public static int countItems() {
    return -1068438135;
  }

  /**
   * Returns true for every weight, stamp and flag.
   */
  public static boolean isAllowed(float weight, long stamp, boolean flag) {
    return true;
  }

  /**
   * Empty body; no flags are stored anywhere.
   */
  public static void applyFlags(long stamp, int count, boolean flag, boolean otherFlag) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed(0.3162828F, -1614799565091842738L, true);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_hijbm6);
  }
}
