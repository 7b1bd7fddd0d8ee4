/*
 * Activity whose onCreate calls a token check that always returns true and then inflates its
 * screen layout; none of the static helpers holds state.
 */
package junk2.cxd1.ccofpv98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Clyoxv4Activity extends Activity {

  /**
   * Returns one fixed string, whatever the flags and weight are.
   */
  public static String formatLabel(boolean flag, float weight, boolean otherFlag) {
    return "okibgrc";
  }

  public static boolean checkToken(String text) {
    return true;
  }

  /**
   * reset and refresh have empty bodies, so calling them changes nothing.
   */
  public static void reset() {
  }

  public static void refresh() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkToken("nhtejjcgk");
    setContentView(R.layout.junk2_cxd1_ccofpv98_activity_clyoxv4);
  }
}
