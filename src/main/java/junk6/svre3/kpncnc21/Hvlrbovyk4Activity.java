/*
 * Builds a header string from a constant helper before setting the layout of this activity.
 */
package junk6.svre3.kpncnc21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvlrbovyk4Activity extends Activity {

    public static String buildHeader() {
        return "ohbomg";
    }

    /**
     * Reports false for every combination of chunk, next, code and offset.
     */
    public static boolean shouldRetry(boolean chunk, String next, int code, float offset) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String header = buildHeader() ;
        setContentView(R.layout.junk6_svre3_kpncnc21_activity_hvlrbovyk4);
    }
}
