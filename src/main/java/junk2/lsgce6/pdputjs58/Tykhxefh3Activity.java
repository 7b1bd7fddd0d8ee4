/*
 * Activity that inflates its layout and then calls computeBlend, discarding the double; the other
 * three helpers are not called here.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tykhxefh3Activity extends Activity {

  /**
   * Returns a fixed double; the two weights and the text are not blended.
   */
  public static double computeBlend(float weight, String text, float otherWeight) {
    return 0.9671567601158545;
  }

  /**
   * Returns the same double for any text, ratio and flag.
   */
  public static double evaluateTerm(String text, double ratio, boolean flag) {
    return 0.4041238406253467;
  }

  /**
   * No hashing takes place; one negative constant is returned.
   */
  public static long computeHash(long stamp, boolean flag) {
    return -118019948086665704L;
  }

  /**
   * Returns a fixed string, whatever the stamps, count and flag.
   */
  public static String makeToken(long stamp, int count, boolean flag, long otherStamp) {
    return "chmhfu";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_tykhxefh3);
    computeBlend(0.620169F, "hoddwrbcx", 0.6275384F);
  }
}
