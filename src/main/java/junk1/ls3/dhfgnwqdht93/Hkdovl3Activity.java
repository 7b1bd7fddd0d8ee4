/*
 * Sets the layout first and only then calls getCaption, whose constant string is dropped. getIndex
 * returns a fixed negative int and reads no state.
 */
package junk1.ls3.dhfgnwqdht93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hkdovl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ls3_dhfgnwqdht93_activity_hkdovl3);
        getCaption(false,1912713372843636245L);
    }

    public static int getIndex() {
        return -1719620989;
    }

    public static String getCaption(boolean alive, long begin) {
        return "dbs";
    }
}
