package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ivdvcu7Activity extends Activity {

    /**
     * Same count whatever the text length or limit.
     */
    public static int countSteps(String text, long limit) {
        return 1146266522;
    }

    public static String labelFor(float scale, int index, long id, int count) {
        return "wfpcn";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countSteps("clbvjqe", 3715542659764981168L);
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_ivdvcu7);
    }

}
