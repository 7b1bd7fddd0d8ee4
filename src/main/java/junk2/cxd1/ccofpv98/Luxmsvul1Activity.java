/*
 * Activity that calls parseCode once during onCreate, discarding the result, before inflating its
 * layout.
 */
package junk2.cxd1.ccofpv98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Luxmsvul1Activity extends Activity {

  /**
   * Returns a fixed string; none of the four arguments is read.
   */
  public static String buildKey(long stamp, double ratio, String text, String otherText) {
    return "hbg";
  }

  /**
   * Yields the same negative int for any input, including null, since the argument is never
   * dereferenced.
   */
  public static int parseCode(String text) {
    return -1921304005;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseCode("apbnj");
    setContentView(R.layout.junk2_cxd1_ccofpv98_activity_luxmsvul1);
  }
}
