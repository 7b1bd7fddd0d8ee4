/*
 * Activity that calls buildTitle once and discards the string before inflating its layout.
 */
package junk2.eb5.ptcll67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bcwxgx3Activity extends Activity {

  /**
   * Returns the same string for every ratio and stamp; nothing is formatted from them.
   */
  public static String buildTitle(double ratio, long stamp) {
    return "uwkygns";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildTitle(0.49149275067018394, -928511018919496579L);
    setContentView(R.layout.junk2_eb5_ptcll67_activity_bcwxgx3);
  }
}
