/*
 * Shows one screen whose onCreate calls computeCount, drops the returned value and sets the
 * layout. The three static helpers keep no state: enhanceDetail does nothing, and computeCount and
 * ratioFor return constants without reading their arguments.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(879133336, 0.5882323F);
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_dmpvc4);
    }
    public static void enhanceDetail() {
    }
    public static int computeCount(int input, float ratio) {
        return 1575289260;
    }
    public static double ratioFor(long timestamp, String source, float quality) {
        return 0.13359065781954527;
    }
}
