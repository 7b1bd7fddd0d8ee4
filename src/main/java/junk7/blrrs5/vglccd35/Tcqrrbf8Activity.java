/*
 * Tests a literal tag with a helper that returns true, then sets the content view.
 */
package junk7.blrrs5.vglccd35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tcqrrbf8Activity extends Activity {

    /**
     * The result is true for any tag, including null, since tag is never dereferenced.
     */
    public static boolean isSupported(String tag) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String window = "kkjfyyxsl" ;
        boolean up = isSupported ( window) ;
        setContentView(R.layout.junk7_blrrs5_vglccd35_activity_tcqrrbf8);
    }
}
