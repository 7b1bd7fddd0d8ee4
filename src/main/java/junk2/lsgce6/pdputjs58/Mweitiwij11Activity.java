/*
 * Activity that inflates its layout and then calls isValidCode, whose result is dropped; the other
 * four static helpers return constants.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mweitiwij11Activity extends Activity {

  /**
   * No parsing takes place; text may be null, and the ratio is ignored.
   */
  public static double parseRate(String text, double ratio) {
    return 0.18721458349457232;
  }

  /**
   * Returns true for every text and stamp.
   */
  public static boolean isValidCode(String text, long stamp) {
    return true;
  }

  public static double getThreshold() {
    return 0.6046217420652141;
  }

  /**
   * Returns false on every call.
   */
  public static boolean isStopped() {
    return false;
  }

  public static int buildIndex(String text, int count, long stamp) {
    return -1322804800;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_mweitiwij11);
    // Placed after setContentView, but since it reads no views it could run in either order.
    isValidCode("tnovfckfc", -706501647453588296L);
  }
}
