/*
 * onCreate passes fixed flags and a progress value to deadlineOf, ignores the returned long and
 * sets the layout. clearCache does nothing, isLocked always reports false, and deadlineOf returns
 * the same negative constant for every input.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DeadlineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deadlineOf(true, true, 0.9964052F);
        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_wwpttppnm1);
    }
    public static void clearCache() {
    }
    public static boolean isLocked() {
        return false;
    }
    public static long deadlineOf(boolean hasTimeout, boolean expired, float progress) {
        return -2092253018756994163L;
    }
}
