/*
 * Calls scaleByCount, which returns the same double for any value and count, including zero, and
 * then inflates its layout.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ftmii5Activity extends Activity {
    public static double scaleByCount(double value, int count) { return 0.890944657256174; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByCount(0.7522340050654005, 281770726);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_ftmii5);
    }
}
