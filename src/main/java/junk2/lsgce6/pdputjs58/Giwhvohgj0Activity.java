/*
 * Activity whose onCreate only calls super.onCreate and inflates its layout; none of its three
 * static helpers is called here.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Giwhvohgj0Activity extends Activity {

  /**
   * flush and logMessage have empty bodies, so nothing is buffered or written.
   */
  public static void flush() {
  }

  public static void logMessage(String text, long stamp, boolean flag) {
  }

  /**
   * Returns a fixed float for any stamp, ratio and weight.
   */
  public static float estimateGain(long stamp, double ratio, float weight) {
    return 0.6945004F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_giwhvohgj0);
  }
}
