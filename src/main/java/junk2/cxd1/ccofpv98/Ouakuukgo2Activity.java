/*
 * Activity that inflates its layout and only afterwards calls selectMode, whose constant result is
 * discarded; the other three static helpers are not invoked here.
 */
package junk2.cxd1.ccofpv98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ouakuukgo2Activity extends Activity {

  /**
   * Empty body: applyDelay and adjustLevel do nothing with their arguments.
   */
  public static void applyDelay(float weight, double ratio, long stamp) {
  }

  /**
   * Returns one fixed int for any combination of flag, stamp, count and text.
   */
  public static int selectMode(boolean flag, long stamp, int count, String text) {
    return 126757302;
  }

  public static String getLabel() {
    return "bdrmamvckl";
  }

  public static void adjustLevel(float weight, float otherWeight, int count) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_cxd1_ccofpv98_activity_ouakuukgo2);
    // Runs after setContentView, but it reads no view state, so moving it before the inflation
    // changes nothing.
    selectMode(false, 7230794817480893688L, -1614894912, "tnxi");
  }
}
