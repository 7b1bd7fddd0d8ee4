/*
 * Activity that calls balanceRate before inflating its layout. balanceRate returns a fixed float
 * and currencyCode returns fixed text, and neither takes input.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbdvlcwv4Activity extends Activity {

    public static String currencyCode() {
        return "xwqo";
    }

    public static float balanceRate() {
        return (float) (0.6151946f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balanceRate();
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_tbdvlcwv4);
    }
}
