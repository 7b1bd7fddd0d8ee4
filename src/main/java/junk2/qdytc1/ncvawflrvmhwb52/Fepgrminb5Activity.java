/*
 * Checks isRaining, which is a constant true, before showing its layout. The forecast and
 * condition helpers likewise return fixed values that do not depend on any input.
 */
package junk2.qdytc1.ncvawflrvmhwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fepgrminb5Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); isRaining(); setContentView(R.layout.junk2_qdytc1_ncvawflrvmhwb52_activity_fepgrminb5); }
    public static boolean isRaining() { return true; }
    /**
     * day, date and value are ignored.
     */
    public static int forecastTemp(String day, int date, double value) { return 2147060725; }
    public static String conditionText() { return "vwa"; }
}
