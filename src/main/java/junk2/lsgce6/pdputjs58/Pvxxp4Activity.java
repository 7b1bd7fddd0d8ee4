/*
 * Activity that calls formatAmount, discards the string, then inflates its layout; the three void
 * helpers are not called here.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvxxp4Activity extends Activity {

  /**
   * saveRecord, clearBuffer and resetState have empty bodies and hold no state.
   */
  public static void saveRecord(String text, long stamp, String otherText) {
  }

  public static void clearBuffer() {
  }

  /**
   * Returns a fixed string; the ratio and count are not formatted into it.
   */
  public static String formatAmount(double ratio, int count) {
    return "ielstvx";
  }

  public static void resetState() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatAmount(0.8551664852097082, -677258860);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_pvxxp4);
  }
}
