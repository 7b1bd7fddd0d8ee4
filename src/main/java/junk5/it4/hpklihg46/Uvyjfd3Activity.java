/*
 * Calls formatTitle, which returns a fixed string whatever the number and factor, then inflates
 * its layout.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uvyjfd3Activity extends Activity {

    public static String formatTitle(int number, float factor) {
        return "fbacej";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing from this call reaches the activity's title or its view tree.
        formatTitle(-458189077, 0.15839124f);
        setContentView(R.layout.junk5_it4_hpklihg46_activity_uvyjfd3);
    }
}
