/*
 * Shows a single screen: onCreate inflates the layout and then calls logNotice. None of the static
 * helpers keeps state or reads its arguments.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hwkhve3Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_hwkhve3);
    logNotice("lrjal");
}
        public static String buildTag(boolean b, long l, long l1){
            return "grejiccye";
        }
        public static double scoreSample(long l, float f, double v){
            return 0.6203099782475779;
        }
        /**
         * Has an empty body, so the message is not written anywhere.
         */
        public static void logNotice(String s){
    }
        /**
         * Returns one constant double regardless of its flag and int.
         */
        public static double computeWeight(boolean b, int i){
            return 0.18113549579980226;
        }
}
