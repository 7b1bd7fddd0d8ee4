package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qocive6Activity extends Activity {

    public static long baseValue() {
        return 5533549186492598053L;
    }

    public static void clearState(boolean first, int count, boolean second, float level) {
    }

    /**
     * Ignores the offset and both flags, so repeated calls give the same result.
     */
    public static long nextOffset(boolean first, long offset, double ratio, boolean second) {
        return 1466684115836301364L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        nextOffset(false, -2242787990288698096L, 0.39335614442843225d, false);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_qocive6);
    }

}
