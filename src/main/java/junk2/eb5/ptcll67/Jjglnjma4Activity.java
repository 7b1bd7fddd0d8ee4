/*
 * Activity that calls makeName with fixed arguments, drops the string, then inflates its layout;
 * the four other helpers return constants and are not invoked here.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjglnjma4Activity extends Activity {

  /**
   * Returns the same int for any text, count and stamp; no lookup table is consulted.
   */
  public static int lookupCode(String text, int count, String otherText, long stamp) {
    return 684411815;
  }

  /**
   * Returns a negative constant, whatever the text.
   */
  public static long findTimeout(String text) {
    return -8852007226911815602L;
  }

  public static String makeName(int count, long stamp) {
    return "ncjxedspow";
  }

  /**
   * Returns a fixed float; flag, ratio and weight are not read.
   */
  public static float scoreValue(boolean flag, double ratio, float weight) {
    return 0.7521033F;
  }

  public static float readWeight() {
    return 0.84745324F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeName(-1266782734, -4733308461641418257L);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_jjglnjma4);
  }
}
