/*
 * Displays one fixed layout when created. Neither static helper reads its parameters or keeps
 * state.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kcawcfas3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyLimit has an empty body, so the passed value sets no limit.
        applyLimit(612560223);
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_kcawcfas3);
    }

    public static void applyLimit(int delay) {
    }

    /**
     * Returns one constant for any window and priority.
     */
    public static double computeDelay(float window, double priority) {
        return 0.8194571197447975;
    }
}
