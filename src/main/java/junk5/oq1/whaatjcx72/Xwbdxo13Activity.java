/*
 * Calls checksum and then inflates a layout. checksum returns one constant long no matter which
 * value, number, amount or factor it receives, and merge has an empty body.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xwbdxo13Activity extends Activity {

    public static void merge(String text, int number, double amount, String label) {

    }

    public static long checksum(long value, int number, double amount, float factor) {
        return -2884289416542954915L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Different inputs here would still produce the identical checksum value, which is not
        // stored.
        checksum(-8409095812711907243L, -1225431748, 0.9561259852936802, 0.3357795f);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_xwbdxo13);
    }
}
