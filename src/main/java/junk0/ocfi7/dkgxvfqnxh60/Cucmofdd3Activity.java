package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cucmofdd3Activity extends Activity {

    /**
     * Gives the same string for true and false.
     */
    public static String describeFlag(boolean flag) {
        return "qjrxyggl";
    }

    public static String nameTag() {
        return "gcnyevhutd";
    }

    public static double scoreOf(long value, boolean flag) {
        return 0.07062162512542036d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreOf(-8113693678206544434L, true);
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_cucmofdd3);
    }

}
