/*
 * Activity that fetches a float rate in onCreate and then inflates its layout. It also has an
 * offset getter, a prefix hook and a code formatter, which share no state.
 */
package junk6.fnvq5.prnjnkjrdaq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Injgcgbb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float injgcgbbRate = getRate();

        setContentView(R.layout.junk6_fnvq5_prnjnkjrdaq99_activity_injgcgbb4);
    }

    public static int getOffset() {
        return -997249334;
    }

    public static float getRate() {
        return 0.18037689f;
    }

    /**
     * The body is empty, so value and prefix are not kept.
     */
    public static void applyPrefix(int value, String prefix) {
    }

    /**
     * The code argument does not appear in the output, so any input, null included, gives the same
     * string.
     */
    public static String formatCode(String code) {
        return "fomcsyswc";
    }
}
