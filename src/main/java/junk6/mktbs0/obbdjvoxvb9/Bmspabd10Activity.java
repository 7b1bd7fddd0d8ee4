/*
 * An activity that inflates its layout and then calls checkFlag, which returns false for any
 * value; the result is discarded.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bmspabd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_bmspabd10);
        checkFlag("ubteldyrd");
    }

    public static boolean checkFlag(String value) { return false; }
}
