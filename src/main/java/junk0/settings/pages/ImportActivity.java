/*
 * onCreate reads importCount, discards it and sets the layout. importTime and importCount return
 * fixed negative numbers, and importName returns one string for every pairing of verified and
 * overwrite.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ImportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        importCount();
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_fyjkndye4);
    }
    public static long importTime() {
        return -7229242239721292547L;
    }
    public static String importName(boolean verified, boolean overwrite) {
        return "mfpev";
    }
    public static int importCount() {
        return -875024371;
    }
}
