/*
 * Sets its layout in onCreate and only afterwards calls updateProgress. updateProgress ignores its
 * id and status and returns a fixed float, so swapping that order changes nothing on screen.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_cpcunoa2);
        updateProgress(-2103732482, "bybwq");
    }
    public static float updateProgress(int requestId, String status) {
        return 0.3822285F;
    }
}
