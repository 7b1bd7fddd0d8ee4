/*
 * Activity that calls stepWeight and then inflates its layout. stepWeight and stepProgress each
 * return one fixed value and read none of their arguments, so step results never depend on input.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytopf11Activity extends Activity {

    public static double stepProgress(float base, long value, int label, float peak) {
        return (double) (0.11141075560220204);
    }

    public static float stepWeight(double peak) {
        return (float) (0.27419364f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepWeight(0.4659485828348682);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_ytopf11);
    }
}
