/*
 * Activity whose onCreate calls buildUploadName with literal arguments and then inflates its
 * layout. Both string helpers return fixed text, and isUploadReady returns true whatever active
 * flag or value it receives.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ongdvphg5Activity extends Activity {

    public static String buildUploadName(String category, int label, long low) {
        return "wfp";
    }

    public static String uploadStatus(float offset, double base) {
        return "lbo";
    }

    public static boolean isUploadReady(boolean active, long low) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildUploadName("yvaydtwo", -803262078, -7943558593429016679L);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_ongdvphg5);
    }
}
