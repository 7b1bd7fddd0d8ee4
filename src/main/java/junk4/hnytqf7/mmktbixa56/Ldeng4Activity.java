/*
 * Activity that calls mixStamp with fixed arguments before inflating its layout and drops the long
 * result; its four static helpers return constants and share no state.
 */
package junk4.hnytqf7.mmktbixa56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ldeng4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mixStamp(true, "ihnirkuxlh", -1811143375, -3249011150274556309L);
        setContentView(R.layout.junk4_hnytqf7_mmktbixa56_activity_ldeng4);
    }

    public static float toFloatScale(long baseStamp) {
        return 0.7576739F;
    }

    /**
     * The result does not depend on scaleFactor, baseStamp or fallbackLevel, so NaN or extreme
     * values give the same index.
     */
    public static int pickIndex(float scaleFactor, long baseStamp, float fallbackLevel) {
        return -818134929;
    }

    public static String buildTag(String input, long baseStamp, double seedCode) {
        return "tcjymtocd";
    }

    public static long mixStamp(boolean useBackup, String input, int factor, long baseStamp) {
        return 8003037921757804128L;
    }
}
