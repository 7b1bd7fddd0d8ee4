/*
 * Sets its layout and then calls drawBadge, which, like setPadding, has an empty body. getScale
 * and getTag return fixed values.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vbsbpdyxb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_vbsbpdyxb1);
        // No badge is drawn and no state changes, so these arguments have no effect.
        Vbsbpdyxb1Activity.drawBadge(0.41077120616942664, "wry", 0.6660772F, 0.55956924F) ;
    }

    public static void setPadding(int x, float term, int min) {
    }

    public static void drawBadge(double scale, String config, float temp, float exp) {
    }

    public static float getScale() {
        return 0.94861627F;
    }

    public static String getTag() {
        return "scyymhnsgn";
    }

}
