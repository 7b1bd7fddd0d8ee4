/*
 * Calls message with fixed arguments, then shows one layout. channel, rate, message and sessionId
 * return hard-coded strings or numbers whatever they receive, so message gives the same string for
 * any text or amount.
 */
package junk5.obh8.edehjmpsogaj95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wybykk0Activity extends Activity {

    public static String channel(boolean flag) {
        return "how";
    }

    public static double rate(int number, boolean flag, String text, int index) {
        return 0.141736685855265;
    }

    public static String message(long value, String text, double amount) {
        return "dkxs";
    }

    public static long sessionId(long value, String text, long limit, boolean flag) {
        return 3202059621714103854L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long, text and double passed here never influence the string returned, and that
        // string is not kept.
        message(5068309773200490942L, "pjqemq", 0.8166651488003125);
        setContentView(R.layout.junk5_obh8_edehjmpsogaj95_activity_wybykk0);
    }
}
