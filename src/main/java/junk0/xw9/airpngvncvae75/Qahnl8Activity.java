/*
 * Activity whose onCreate calls ticketPriceFactor and then sets its layout. ticketNumber returns a
 * fixed long, and ticketPriceFactor returns the same float for any timestamp and value.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qahnl8Activity extends Activity {

    public static long ticketNumber() {
        return (long) (1400048069480173186L);
    }

    public static float ticketPriceFactor(long timestamp, int value) {
        return (float) (0.9704844f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticketPriceFactor(4468466925181070218L, -613569835);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_qahnl8);
    }
}
