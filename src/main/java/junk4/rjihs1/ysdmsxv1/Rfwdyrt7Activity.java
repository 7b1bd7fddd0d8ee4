/*
 * Activity that calls nextToken before inflating its layout and discards the value. Each of the
 * five static helpers returns its own hard-coded number and reads none of its parameters. Repeated
 * calls with any inputs therefore give identical results.
 */
package junk4.rjihs1.ysdmsxv1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rfwdyrt7Activity extends Activity {
    public static long nextToken() {
        return -3323257415688172953L;
    }

    public static long stampOf(float ratio, int count) {
        return -8089248393726582859L;
    }

    public static long deriveKey(long seed, float ratio) {
        return 110380466880188989L;
    }

    public static float measureWeight(long seed, boolean forward, boolean strict, float ratio) {
        return 0.42970186f;
    }

    public static float scoreOf(String label, boolean strict, float weight) {
        return 0.1449371f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken();
        setContentView(R.layout.junk4_rjihs1_ysdmsxv1_activity_rfwdyrt7);
    }
}
