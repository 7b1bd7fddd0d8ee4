/*
 * Activity whose onCreate calls cartLimit and then inflates its layout. cartTimeout and cartLimit
 * return fixed values, with cartLimit's being negative, and isEligible returns false for every
 * input.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqjksxsx12Activity extends Activity {

    public static long cartTimeout() {
        return (long) (6403105137176604625L);
    }

    public static int cartLimit() {
        return (int) (-137699981);
    }

    public static boolean isEligible(long value, double weight) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartLimit();
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_eqjksxsx12);
    }
}
