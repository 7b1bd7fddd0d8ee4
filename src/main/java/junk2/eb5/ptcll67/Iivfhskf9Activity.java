/*
 * Activity that calls nextId during onCreate and then inflates its layout.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iivfhskf9Activity extends Activity {

  /**
   * Returns the same long on every call; there is no counter, so successive calls never give
   * distinct values.
   */
  public static long nextId() {
    return 6119826342993393467L;
  }

  public static double computeFactor(String text, float weight) {
    return 0.6259315317868707;
  }

  /**
   * Empty body; the sample is not recorded.
   */
  public static void recordSample(long stamp, float weight, double ratio) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextId();
    setContentView(R.layout.junk2_eb5_ptcll67_activity_iivfhskf9);
  }
}
