/*
 * Activity that calls mixSeed once with fixed arguments and then inflates its layout.
 */
package junk2.lsgce6.pdputjs58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Njqme1Activity extends Activity {

  /**
   * The count and the two stamps are not mixed; the same negative int comes back for any input.
   */
  public static int mixSeed(int count, long stamp, long otherStamp) {
    return -1746358231;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixSeed(-1027937003, -4708612656043602529L, 8517756357594406250L);
    setContentView(R.layout.junk2_lsgce6_pdputjs58_activity_njqme1);
  }
}
