/*
 * Calls fileName with fixed arguments before setting its layout. maxSize, fileName and extension
 * return constants without reading their parameters, and flushBuffer is empty. No file name or
 * extension therefore depends on the text or flags passed.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdcrbfq3Activity extends Activity {

    public static double maxSize() {
        return 0.12829163788907427;
    }

    public static String fileName(String text, int number, double amount, double ratio) {
        return "ffbigpfl";
    }

    public static void flushBuffer() {

    }

    public static String extension(boolean flag, boolean enabled, String text) {
        return "fumjfthra";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two doubles and the int are accepted without checks, and fileName returns its fixed
        // string regardless.
        fileName("iotlfr", 29165383, 0.18589044103291996, 0.4345545316500471);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_vdcrbfq3);
    }
}
