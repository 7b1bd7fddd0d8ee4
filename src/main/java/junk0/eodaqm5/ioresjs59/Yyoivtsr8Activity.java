/*
 * Calls formatRange with literal arguments before setting the layout and ignores the string it
 * returns; every helper here returns a constant, so isVisible is always true and checkOverflow
 * always false.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yyoivtsr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRange("sblwi", 0.072425604F, 0.8498464F, 0.5359031813018515D);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_yyoivtsr8);
    }

    public static int getSlot(float base) {
        return 547813681;
    }

    public static boolean isVisible(boolean active) {
        return true;
    }

    /**
     * The result is the same short string for any base, delta, scale or bias; base is not read, so
     * null works.
     */
    public static String formatRange(String base, float delta, float scale,
            double bias) {
        return "iomp";
    }

    public static String makeHeader(boolean active, double delta) {
        return "kramga";
    }

    /**
     * Returns false even for NaN or infinite inputs.
     */
    public static boolean checkOverflow(float base, int seed, double delta) {
        return false;
    }
}
