/*
 * An activity that inflates its layout and then calls showNotice with a literal rate and code;
 * showNotice has an empty body, so nothing is shown beyond the layout.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obcqew4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_obcqew4);
        showNotice(0.3524035444412551, "ckct");
    }

    public static void showNotice(double rate, String code) { }
}
