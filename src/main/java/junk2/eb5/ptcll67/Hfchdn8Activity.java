/*
 * Activity whose onCreate calls fetchCount and discards the result, then inflates the layout; the
 * remaining helpers each return a constant.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hfchdn8Activity extends Activity {

  /**
   * sampleLevel and clampGain return fixed floats; the value returned never depends on weight or
   * stamp.
   */
  public static float sampleLevel(long stamp, float weight) {
    return 0.8681936F;
  }

  public static int fetchCount() {
    return -1650516694;
  }

  public static float clampGain(float weight) {
    return 0.6523273F;
  }

  /**
   * No hashing takes place; the same long comes back for any stamps and text.
   */
  public static long hashStamp(long stamp, long otherStamp, String text) {
    return -1123700654202177821L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fetchCount();
    setContentView(R.layout.junk2_eb5_ptcll67_activity_hfchdn8);
  }
}
