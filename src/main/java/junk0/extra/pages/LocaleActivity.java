/*
 * onCreate hands localeScore a ratio, two labels and a lock flag, discards its float and sets the
 * layout. Neither localeScore nor minRatio looks at any input, so each returns the same constant
 * on every call.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LocaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localeScore(0.05921773244668316, "swpkisrhd", "pssi", false);
        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_yikngk3);
    }
    public static double minRatio() {
        return 0.9942442509918211;
    }
    public static float localeScore(double ratio, String label, String style, boolean locked) {
        return 0.7760723F;
    }
}
