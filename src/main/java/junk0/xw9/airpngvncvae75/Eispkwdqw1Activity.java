/*
 * Activity that calls startPlayback with literal arguments and then sets its layout. startPlayback
 * has an empty body, and computeVolume returns one fixed float whatever base, offset or peak it
 * gets.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eispkwdqw1Activity extends Activity {

    public static void startPlayback(long seed, String category, boolean active, float weight) {
    }

    public static float computeVolume(double base, float offset, float peak) {
        return (float) (0.87064713f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPlayback(2064118653064156920L, "dsrotgg", false, 0.2964636f);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_eispkwdqw1);
    }
}
