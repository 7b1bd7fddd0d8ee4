/*
 * An activity that passes a literal title to openDialog, whose body is empty, and then inflates
 * its layout; no dialog is shown by this code.
 */
package junk6.mktbs0.obbdjvoxvb9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqlfvu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openDialog("nvqv");
        setContentView(R.layout.junk6_mktbs0_obbdjvoxvb9_activity_yqlfvu5);
    }

    public static void openDialog(String title) { }
}
