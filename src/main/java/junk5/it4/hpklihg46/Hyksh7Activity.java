/*
 * Sets its layout on creation and then calls timeoutMillis. Both timeoutMillis and isValid ignore
 * their inputs: timeoutMillis returns a constant and isValid answers true for any arguments.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hyksh7Activity extends Activity {

    public static long timeoutMillis(boolean flag) {
        return -7683338664476280676L;
    }

    public static boolean isValid(double amount, String text, String label, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_it4_hpklihg46_activity_hyksh7);
        // The boolean flag is ignored, so the same negative long comes back either way.
        timeoutMillis(true);
    }
}
