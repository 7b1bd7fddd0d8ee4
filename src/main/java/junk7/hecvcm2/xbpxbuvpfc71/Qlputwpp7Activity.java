/*
 * Shows a single screen: onCreate calls calculateLimit and then inflates the layout.
 * calculateLimit returns the same int for any input, so the call cannot change which layout is
 * shown.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qlputwpp7Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calculateLimit(299524443, 0.45666456F, 0.037517567330185186);
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_qlputwpp7);
}
        public static int calculateLimit(int i, float f, double v){
            return 1542706311;
        }
}
