/*
 * Activity that calls prepare before inflating its layout.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwbpmus10Activity extends Activity {

  /**
   * Empty body, so calling it first sets nothing up for setContentView.
   */
  public static void prepare() {
  }

  /**
   * Returns a constant long for any stamp, count and flag.
   */
  public static long computeSpan(long stamp, int count, boolean flag) {
    return 5463079975140831136L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepare();
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_uwbpmus10);
  }
}
