/*
 * Activity that calls downloadLimit in onCreate before setting its layout. downloadLimit returns a
 * fixed long and isResumable always returns false.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Prurvnv0Activity extends Activity {

    public static long downloadLimit() {
        return (long) (4784581153309308644L);
    }

    public static boolean isResumable() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadLimit();
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_prurvnv0);
    }
}
