/*
 * Activity that calls computeStamp in onCreate, ignores the long it returns, and then inflates its
 * layout; makeHint and scaleFactor are not called here.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bomxhorx5Activity extends Activity {

  /**
   * Returns a fixed string; text may be null since it is never read.
   */
  public static String makeHint(String text, boolean flag, int count, float weight) {
    return "uoxfqgimwx";
  }

  public static float scaleFactor(double ratio, long stamp, boolean flag) {
    return 0.08049607F;
  }

  /**
   * Returns one constant long for any weight and count, so no arithmetic here can overflow.
   */
  public static long computeStamp(float weight, int count) {
    return 6349069718338896784L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeStamp(0.12858963F, -319024473);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_bomxhorx5);
  }
}
