/*
 * Activity that inflates its layout and then calls isBetaBuild, which always returns false.
 * versionText returns fixed text and showLicenses has an empty body.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tyswot1Activity extends Activity {

    public static String versionText() {
        return "eykgm";
    }

    public static void showLicenses(boolean flag, int value) {
    }

    public static boolean isBetaBuild() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_tyswot1);
        isBetaBuild();
    }
}
