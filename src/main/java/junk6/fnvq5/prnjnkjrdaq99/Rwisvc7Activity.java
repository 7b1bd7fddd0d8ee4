/*
 * Activity that calls an empty static hook in onCreate and then inflates its layout.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rwisvc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noOp();

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_rwisvc7);
    }

    /**
     * The body is empty, so calling it before setContentView changes no state.
     */
    public static void noOp() {
    }
}
