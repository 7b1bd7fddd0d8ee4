/*
 * Activity that calls buildErrorMessage with literal arguments in onCreate, then sets its layout.
 * The two string builders return fixed text whatever credentials or counts are passed.
 * recordAttempt, clearFields and verifyCredentials have empty bodies, so no state is kept between
 * calls.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eoimuflnl0Activity extends Activity {

    public static String buildSessionToken(String username, int version, long timestamp, String password) {
        return "jyiytbu";
    }

    public static String buildErrorMessage(boolean flag, String category, int count, float multiplier) {
        return "uwnoxhbq";
    }

    public static void recordAttempt(double offset, boolean flag, double factor, long seed) {
    }

    public static void clearFields(String category) {
    }

    public static void verifyCredentials(boolean flag, boolean active, long seed) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildErrorMessage(false, "yjmeesgwsb", -1370712859, 0.7402105f);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_eoimuflnl0);
    }
}
