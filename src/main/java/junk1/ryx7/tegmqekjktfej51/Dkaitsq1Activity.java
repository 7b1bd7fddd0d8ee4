/*
 * During onCreate calls getPrefix with three doubles and a float, ignoring the fixed string it
 * returns, then sets the layout. getThreshold and getRatioValue return constants however their
 * strings or numbers are set, and trackUsage has an empty body, so packageName is never read.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkaitsq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(0.9053994317766286,0.07814543502142168,0.5018237f,0.7248570417327754);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_dkaitsq1);
    }

    public static float getThreshold(float partial, boolean isImperial, String text, int data2) {
        return 0.5047058f;
    }

    public static String getPrefix(double vel, double len, float acc, double gamma) {
        return "rwrlidbxq";
    }

    public static double getRatioValue(double std, String categoryName, String a, float numerator) {
        return 0.6921729714917614;
    }

    public static void trackUsage(boolean c, String packageName, double new_len, boolean bias) {
    }
}
