/*
 * Calls threshold before inflating the layout. maxResults, delayMs and threshold each return a
 * constant of their declared type and read none of their parameters. For example, maxResults
 * returns the same negative int whatever factor or value it is given.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jkyffqig10Activity extends Activity {

    public static int maxResults(float factor, long value) {
        return -1698363341;
    }

    public static long delayMs(double amount, float factor, float scale, int number) {
        return 5700656244140215209L;
    }

    public static float threshold(boolean flag, int number, String text, boolean enabled) {
        return 0.40964502f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both boolean flags and the int are ignored, so the float returned is the same for any
        // input.
        threshold(true, 826176981, "rbneyaux", true);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_jkyffqig10);
    }
}
