/*
 * Shows a single screen: onCreate calls codeFor, discards its result, then sets the content view.
 * codeFor ignores both arguments and returns a fixed int.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeFor(true, -3937726559065933346L);
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_ratvrnj3);
    }
    public static int codeFor(boolean isAd, long requestId) {
        return 760154243;
    }
}
