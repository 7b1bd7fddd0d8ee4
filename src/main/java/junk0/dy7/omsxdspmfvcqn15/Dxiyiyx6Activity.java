/*
 * Sets one layout in onCreate, then calls measureWeight, which ignores its float argument and
 * returns a fixed long that onCreate discards.
 */
package junk0.dy7.omsxdspmfvcqn15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dxiyiyx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dy7_omsxdspmfvcqn15_activity_dxiyiyx6);
        // Runs after the layout is set, and its result is not kept.
        measureWeight(0.11349851F);
    }

    public static long measureWeight(float base) {
        return -7706415156962307080L;
    }
}
