/*
 * Activity that inflates its layout and then calls discountRate, which returns a fixed float.
 * priceFactor returns one double for any ints, and isInStock returns false for every combination
 * of arguments.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kcnnmtmj12Activity extends Activity {

    public static double priceFactor(int base, int weight) {
        return (double) (0.07926975205833142);
    }

    public static float discountRate() {
        return (float) (0.89065397f);
    }

    public static boolean isInStock(int base, double offset, float peak, double factor) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_kcnnmtmj12);
        discountRate();
    }
}
