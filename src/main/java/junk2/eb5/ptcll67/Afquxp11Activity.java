/*
 * Activity that inflates its layout in onCreate and then calls checkLimit; both static checks
 * return fixed booleans and read none of their arguments.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Afquxp11Activity extends Activity {

  /**
   * Returns true even for negative counts or stamps.
   */
  public static boolean isReady(int count, long stamp, int otherCount, long otherStamp) {
    return true;
  }

  /**
   * Returns false for every input, and a null text is accepted since it is never used.
   */
  public static boolean checkLimit(String text, double ratio, double otherRatio) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_afquxp11);
    checkLimit("grpln", 0.7418476048711982, 0.21433118965105635);
  }
}
