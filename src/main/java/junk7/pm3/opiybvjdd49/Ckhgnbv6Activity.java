/*
 * Shows a single screen: onCreate first calls evaluateRisk, which returns one fixed double
 * whatever flag, number or string it gets, and then inflates the layout.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ckhgnbv6Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    evaluateRisk(false, 1530538941, "ayvtfd");
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_ckhgnbv6);
}
        public static double evaluateRisk(boolean b, int i, String s){
            return 0.10935503460566964;
        }
}
