/*
 * Only sets the layout on creation; both static checks ignore every argument and return false, so
 * any caller always gets the negative result.
 */
package junk8.bg4.mgmumns62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ckcrld1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_bg4_mgmumns62_activity_ckcrld1);
    }

    public static boolean checkIntLong(int i, long l) {
        return false;
    }

    public static boolean checkBoolMixed(boolean flag, int i, boolean flag2, long l) {
        return false;
    }
}
