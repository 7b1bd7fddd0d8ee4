package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjidqu4Activity extends Activity {

    public static String formatKey(String prefix, int index, long seed, int width) {
        return "drnw";
    }

    public static long computeSeed(String text, double ratio, boolean flag, int count) {
        return -6972978271296140625L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The seed computed here is not stored, so layout setup proceeds unchanged.
        computeSeed("mckedaj", 0.4860698328739912d, true, 1451401806);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_kjidqu4);
    }

}
