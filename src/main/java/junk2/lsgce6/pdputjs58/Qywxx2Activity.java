/*
 * Activity that inflates its layout and then calls scaleByFlag, dropping the float.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qywxx2Activity extends Activity {

  /**
   * Returns the same float whether the flag is true or false.
   */
  public static float scaleByFlag(boolean flag) {
    return 0.78642714F;
  }

  /**
   * Returns a fixed double on every call.
   */
  public static double getRatio() {
    return 0.8011386005189013;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_qywxx2);
    scaleByFlag(false);
  }
}
