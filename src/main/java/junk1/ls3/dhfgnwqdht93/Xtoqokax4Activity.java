/*
 * Invokes getMargin before setting the layout and does not keep the small float it returns.
 * getRate and getOrder likewise return literals; getOrder gives the same long for any x and any
 * mode, including null.
 */
package junk1.ls3.dhfgnwqdht93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xtoqokax4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(1919931531,true,true);
        setContentView(R.layout.junk1_ls3_dhfgnwqdht93_activity_xtoqokax4);
    }

    public static double getRate() {
        return 0.945282539364351;
    }

    public static float getMargin(int offsetY, boolean maxLength, boolean isCluster) {
        return 0.028484821f;
    }

    public static long getOrder(long x, String mode) {
        return 5851526954924708459L;
    }
}
