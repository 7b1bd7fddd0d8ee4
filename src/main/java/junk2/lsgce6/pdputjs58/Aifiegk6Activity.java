/*
 * Activity that calls buildCode and discards its double before inflating its layout; warmUp,
 * readRatio and applyBias are not called here.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aifiegk6Activity extends Activity {

  /**
   * warmUp and applyBias have empty bodies and touch no state.
   */
  public static void warmUp() {
  }

  public static float readRatio() {
    return 0.12288451F;
  }

  /**
   * Returns a fixed double; neither the text nor any of the three counts is read.
   */
  public static double buildCode(String text, int count, int otherCount, int extraCount) {
    return 0.669334686067662;
  }

  public static void applyBias(float weight) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCode("rbethq", -883264956, 2061624797, 1956145266);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_aifiegk6);
  }
}
