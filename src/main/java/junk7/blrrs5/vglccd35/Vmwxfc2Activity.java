/*
 * Checks whether a depth literal is in range, then sets the layout; the hidden, priority and
 * availability helpers return literals and are not called.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vmwxfc2Activity extends Activity {

    /**
     * Reports true for any depth, including NaN or negative values.
     */
    public static boolean isInRange(float depth) {
        return true;
    }

    public static boolean isHidden() {
        return false;
    }

    public static int computePriority() {
        return 834964337;
    }

    public static boolean isAvailable() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float depth = 0.4838419f ;
        boolean wp = isInRange ( depth) ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_vmwxfc2);
    }
}
