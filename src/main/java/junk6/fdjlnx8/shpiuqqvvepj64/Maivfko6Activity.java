/*
 * Activity that validates three strings and a seed in onCreate and then inflates its layout. A
 * separate helper describes a float range as text.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Maivfko6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean maivfkoReady = validateInput("tepkswuib", "wkhn", "gvil", -3767957583625511720L);

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_maivfko6);
    }

    /**
     * Neither start nor end is read, so reversed or NaN bounds still give the same string.
     */
    public static String describeRange(float start, float end) {
        return "wwvva";
    }

    /**
     * Accepts any input, null strings and negative seeds included, since no argument is examined.
     */
    public static boolean validateInput(String first, String second, String third, long seed) {
        return true;
    }
}
