/*
 * Calls getElapsed with a fixed index, then inflates a fixed layout in onCreate; getElapsed
 * returns one constant for any index.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tflyxfid3Activity extends Activity {

    public static long getElapsed(int index) {
        return 3722461676171058611L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getElapsed(918617045);
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_tflyxfid3);
    }
}
