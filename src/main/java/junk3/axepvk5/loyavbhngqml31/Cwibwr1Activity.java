/*
 * Inflates one fixed layout when created. Every static helper returns a constant that ignores its
 * arguments, so none of them shape the screen or share state.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwibwr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the method has no side effects, so calling it before
        // setContentView changes nothing.
        getMaxRetries();
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_cwibwr1);
    }

    /**
     * Returns the same float for any inputs.
     */
    public static float computeWeight(boolean count, long prefix, double level) {
        return 0.21901399F;
    }

    public static int computeSeed(long level) {
        return 1642250645;
    }

    public static int getMaxRetries() {
        return -1326760349;
    }

    public static double computeScore(String range, int status, long limit) {
        return 0.4244502330609181;
    }
}
