/*
 * Activity that calls evaluateScore once, discards the float, then inflates its layout;
 * convertValue, getTag and countRetries each return a constant as well.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hithebxx8Activity extends Activity {

  /**
   * The count is not converted; the same double comes back for any value.
   */
  public static double convertValue(int count) {
    return 0.7078720723187073;
  }

  /**
   * Returns one fixed float, whatever the text, stamp, flag or weight.
   */
  public static float evaluateScore(String text, long stamp, boolean flag, float weight) {
    return 0.8506001F;
  }

  public static String getTag() {
    return "wumcute";
  }

  public static int countRetries(float weight, long stamp) {
    return 1860584646;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    evaluateScore("mputtig", 4704473232596395128L, true, 0.55934983F);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_hithebxx8);
  }
}
