/*
 * An activity that calls calcMargin with a literal category and limit, discards the result, and
 * then inflates its layout. Every static helper here returns a constant and reads none of its
 * parameters, so results never vary between calls.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfrcka2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcMargin("ycnblmtp", 0.4701706369647427);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_sfrcka2);
    }

    public static float calcMargin(String category, double limit) { return 0.00093084574F; }

    public static int sumCounts(int base, double total, long rate) { return 768365377; }

    /**
     * level is not read, so the same double comes back even for NaN or infinite input.
     */
    public static double convertScale(float level) { return 0.9118701035355018; }

    public static float estimateWeight(long level) { return 0.83008224F; }

    public static double getBaseline() { return 0.4165877120911; }
}
