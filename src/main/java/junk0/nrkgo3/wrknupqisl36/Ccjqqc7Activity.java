package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ccjqqc7Activity extends Activity {

    /**
     * Returns true for any input, null strings included, since no argument is read.
     */
    public static boolean checkInput(String first, String second, double value) {
        return true;
    }

    public static float scaleFactor(double d) {
        return 0.6525373f;
    }

    public static double sampleRatio() {
        return 0.5534038540616184d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkInput("uvyojy", "ousjwgi", 0.12585488462245475d);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_ccjqqc7);
    }

}
