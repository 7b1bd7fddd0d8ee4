/*
 * Activity that calls computeProgress with literal arguments and then sets its layout.
 * computeProgress returns one fixed float and elapsedMillis one fixed negative long, and neither
 * reads its parameters or any shared state.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hyhhyykgg6Activity extends Activity {

    public static float computeProgress(double weight, long index, double peak) {
        return (float) (0.13733894f);
    }

    public static long elapsedMillis(String category, int label, double weight, boolean flag) {
        return (long) (-158658759251292184L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProgress(0.08244222239258803, 7933807970303802188L, 0.0959164565682471);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_hyhhyykgg6);
    }
}
