/*
 * Activity that sets its layout first and then calls refreshList, whose body is empty, so that
 * call does not affect the view. rankContact, scoreContact and contactRadius each return a single
 * literal regardless of their arguments.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jduixlq9Activity extends Activity {

    public static void refreshList(long value) {
    }

    public static int rankContact(double base, long name, float multiplier) {
        return (int) (208779462);
    }

    public static float scoreContact(boolean flag, float weight, String category, int value) {
        return (float) (0.49763876f);
    }

    public static double contactRadius() {
        return (double) (0.05646491795638198);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_jduixlq9);
        refreshList(7390414258321450495L);
    }
}
