/*
 * Activity that inflates its layout first and then calls resolveIndex, discarding the result; the
 * other helpers each return a constant.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rjbxnihe1Activity extends Activity {

  /**
   * Returns the same int for any text, including null or empty.
   */
  public static int resolveIndex(String text) {
    return 1960890604;
  }

  public static long calcDistance(String text, double ratio, double otherRatio) {
    return -895925313712539556L;
  }

  public static double sumFactors(boolean flag, int count, double ratio) {
    return 0.742985800822064;
  }

  /**
   * Returns false whichever order the two stamps are in.
   */
  public static boolean isOverdue(double ratio, long stamp, long otherStamp) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_rjbxnihe1);
    // Runs after the layout is set; it reads no views, so its order relative to setContentView has
    // no effect.
    resolveIndex("fpmfr");
  }
}
