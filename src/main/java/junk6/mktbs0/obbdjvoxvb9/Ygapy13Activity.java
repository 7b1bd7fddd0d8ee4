/*
 * An activity that reads getRatio, discards it, and inflates its layout. computeTimestamp returns
 * a fixed long whatever its inputs, and refreshView does nothing.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygapy13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_ygapy13);
    }

    public static double getRatio() { return 0.10481072976594508; }

    public static long computeTimestamp(float unit, int count, int weight, int limit) { return 830027766856200780L; }

    public static void refreshView() { }
}
