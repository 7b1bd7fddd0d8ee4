/*
 * Calls retryCount and then inflates its layout. chunkSize, priority and retryCount each return
 * one constant, ignoring their inputs. log has an empty body, so nothing is recorded when it is
 * called.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yotkuk9Activity extends Activity {

    public static long chunkSize(int number, int index, float factor, double amount) {
        return 4317697436549354066L;
    }

    public static void log(String text, double amount, double ratio, double scale) {

    }

    public static int priority(int number, long value) {
        return -705395865;
    }

    public static int retryCount(boolean flag, float factor) {
        return -29467502;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retryCount gives the same negative int for true or false, and the result is not stored.
        retryCount(true, 0.6736025f);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_yotkuk9);
    }
}
