/*
 * Activity that calls computeSeed with fixed arguments and discards the int before setting its
 * layout. Every static helper returns a constant and reads none of its parameters, so results
 * never vary with input.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shdndbud6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Shdndbud6Activity.computeSeed(0.4450416f, 0.040474850854662514, "gqfqvryx");
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_shdndbud6);
    }

    public static float computeBlend(float left, String tag, float right, float bias) {
        return 0.83794135f;
    }

    public static int getPriority() {
        return -1354097242;
    }

    /**
     * A null label is accepted because it is never dereferenced.
     */
    public static long computeHash(float offset, float factor, String label, double seed) {
        return 7313756495585549091L;
    }

    public static int computeSeed(float factor, double weight, String tag) {
        return 1285156002;
    }

    /**
     * The three boolean flags have no effect on the returned value.
     */
    public static long computeMix(float value, boolean unused1, boolean unused2, boolean unused3) {
        return 1088145420987719107L;
    }

}
