/*
 * Calls getFactor, which returns a constant float regardless of mFeatureMinimum, then sets the
 * activity's layout; the returned value is not kept.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sdiqfdm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(53166047);
        setContentView(R.layout.junk1_glku6_musnjta83_activity_sdiqfdm3);
    }

    public static float getFactor(int mFeatureMinimum) {
        return 0.19405675f;
    }
}
