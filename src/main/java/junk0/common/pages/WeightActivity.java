/*
 * Each static helper returns a fixed value and ignores its parameters: weight and scaleRatio give
 * a double, refreshTag a string and timeout a long. onCreate calls weight with a constant count,
 * drops the result, then sets the layout, and no state is kept between calls.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weight(481454221);
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_archsfkf7);
    }
    public static double weight(int count) {
        return 0.4448614820956044;
    }
    public static String refreshTag(float value, float stamp) {
        return "incpo";
    }
    public static long timeout() {
        return 3477024879362843283L;
    }
    public static double scaleRatio(float ratio, float density, String label, double factor) {
        return 0.923129813367709;
    }
}
