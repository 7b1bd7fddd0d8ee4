/*
 * Activity whose onCreate calls hasVideoHelp and then sets its layout. hasVideoHelp always returns
 * false, hideTips and showTip have empty bodies, and helpVersion and tipPriority return fixed ints
 * that do not depend on any argument.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pykyk11Activity extends Activity {

    public static boolean hasVideoHelp() {
        return false;
    }

    public static int helpVersion() {
        return (int) (1287303874);
    }

    public static void hideTips() {
    }

    public static void showTip(double value, int index) {
    }

    public static int tipPriority(float value, String name, double weight) {
        return (int) (24427280);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasVideoHelp();
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_pykyk11);
    }
}
