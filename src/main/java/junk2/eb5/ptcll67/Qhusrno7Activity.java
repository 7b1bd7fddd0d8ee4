/*
 * Activity that calls checkRange once and then inflates its layout.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhusrno7Activity extends Activity {

  /**
   * Empty body; no active state is kept.
   */
  public static void setActive(boolean flag) {
  }

  /**
   * Returns true for every count and ratio, so no input is ever reported out of range.
   */
  public static boolean checkRange(int count, double ratio) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkRange(13875428, 0.19673608343070925);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_qhusrno7);
  }
}
