/*
 * Activity that computes a long token from an int seed and a float weight during onCreate, then
 * inflates its layout.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vmklnjrcq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long vmklnjrcqToken = computeToken(1374140221, 0.0591501f);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_vmklnjrcq3);
    }

    /**
     * Neither seed nor weight is read, so every call gives the same negative token.
     */
    public static long computeToken(int seed, float weight) {
        return -5251611275488220282L;
    }
}
