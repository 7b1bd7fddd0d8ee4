/*
 * onCreate calls the empty notifyListeners with literal flags before setting the layout; buildTag
 * returns one fixed string regardless of token or base.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sjbia2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListeners(false, 0.5038681395529219D, false);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_sjbia2);
    }

    public static String buildTag(String token, int base) {
        return "xdjgtg";
    }

    /**
     * The class holds no listeners, so the call changes no state.
     */
    public static void notifyListeners(boolean active, double delta, boolean ready) {
    }
}
