/*
 * Shows a single screen: onCreate calls checkPending, which always returns false, and then
 * inflates the layout.
 */
package junk7.hecvcm2.xbpxbuvpfc71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jbslgqo8Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkPending();
    setContentView(R.layout.junk7_hecvcm2_xbpxbuvpfc71_activity_jbslgqo8);
}
        public static boolean checkPending(){
            return false;
        }
}
