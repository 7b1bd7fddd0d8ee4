/*
 * Activity that calls mixValues before inflating its layout; each of its five static helpers
 * returns a constant, and none of them keeps or reads shared state.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Chukam0Activity extends Activity {

  /**
   * readDuration and readOffset each return their own fixed long, regardless of their arguments.
   */
  public static long readDuration(float weight, int count) {
    return 8721580672966048208L;
  }

  public static long readOffset(boolean flag, int count) {
    return 7531107410723550793L;
  }

  /**
   * Does no arithmetic on the two counts, so large inputs such as the ones passed below cannot
   * overflow.
   */
  public static int mixValues(int count, int otherCount) {
    return -498631020;
  }

  /**
   * Reports false for every ratio, including zero and NaN.
   */
  public static boolean isNegligible(double ratio) {
    return false;
  }

  public static double estimateRate(double ratio, int count) {
    return 0.26691794186177364;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixValues(86761230, 13531663);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_chukam0);
  }
}
