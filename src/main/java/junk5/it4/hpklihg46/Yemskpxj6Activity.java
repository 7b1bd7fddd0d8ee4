/*
 * On creation, calls buildKey and then inflates one layout. rowCount, maxItems and buildKey each
 * return a constant of their own type and never read their arguments, so equal or differing inputs
 * give the same answer.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yemskpxj6Activity extends Activity {

    public static int rowCount(long value, float factor, String text, int number) {
        return 1695159989;
    }

    public static long maxItems(int number, String text, double amount) {
        return 8517766001330277650L;
    }

    public static String buildKey(int number, String text, boolean flag, long value) {
        return "ueddundyfn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string and long passed here have no effect on the key returned.
        buildKey(1426712326, "hwsuruh", false, -3124979718193065854L);
        setContentView(R.layout.junk5_it4_hpklihg46_activity_yemskpxj6);
    }
}
