/*
 * Sets its layout, then calls sync. vibrate and sync have empty bodies, and compareItems returns
 * one int for any pair of arguments, so comparisons through it never vary.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Isyud0Activity extends Activity {

    public static void vibrate(boolean flag, float factor, int number) {

    }

    public static void sync(String text, long value, float factor) {

    }

    public static int compareItems(int number, int index) {
        return 489617893;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_isyud0);
        // Because sync does nothing, this call has no effect once the layout is shown.
        sync("utcbicsk", -6827233169277396661L, 0.8275071f);
    }
}
