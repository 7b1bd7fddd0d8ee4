/*
 * Inflates one fixed layout when created. The static helpers keep no fields, return constants and
 * never read their arguments.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rowrxsd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveItem has an empty body, so nothing is saved before the layout is set.
        saveItem(0.878075F, "xow", -3458537878202297152L);
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_rowrxsd2);
    }

    public static String formatQuantity(float offset, int limit) {
        return "oyydig";
    }

    /**
     * Returns true for both values of result.
     */
    public static boolean isValidCart(boolean result) {
        return true;
    }

    /**
     * Returns one fixed rate on every call.
     */
    public static double getTaxRate() {
        return 0.9523854769607234;
    }

    public static void saveItem(float speed, String class_, long timestamp) {
    }
}
