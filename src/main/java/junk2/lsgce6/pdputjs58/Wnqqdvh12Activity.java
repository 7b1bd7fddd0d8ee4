/*
 * Activity that calls getDuration, ignores the long it returns, and then inflates its layout.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wnqqdvh12Activity extends Activity {

  /**
   * isEnabled, getDuration and getSource return fixed values and read no state, so repeated calls
   * give identical results.
   */
  public static boolean isEnabled() {
    return true;
  }

  public static long getDuration() {
    return 7257508704595397610L;
  }

  public static String getSource() {
    return "mssde";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDuration();
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_wnqqdvh12);
  }
}
