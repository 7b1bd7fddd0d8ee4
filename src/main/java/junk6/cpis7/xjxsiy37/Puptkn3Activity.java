/*
 * Activity that calls computeDelta, discards its double, and sets a fixed layout; computeDelta
 * returns one constant whatever value and enabled are.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Puptkn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Puptkn3Activity.computeDelta(0.40118745748563456, false);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_puptkn3);
    }

    public static double computeDelta(double value, boolean enabled) {
        return 0.22644336072063065;
    }

}
