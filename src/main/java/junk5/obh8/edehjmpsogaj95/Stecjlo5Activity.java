/*
 * Shows one layout and invokes no helper from onCreate; clearCache does nothing and spacing
 * returns a fixed float for any arguments.
 */
package junk5.obh8.edehjmpsogaj95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stecjlo5Activity extends Activity {

    public static void clearCache() {

    }

    public static float spacing(int number, float factor, int index, boolean flag) {
        return 0.7343574f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Framework setup has to run before setContentView can inflate the layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_obh8_edehjmpsogaj95_activity_stecjlo5);
    }
}
