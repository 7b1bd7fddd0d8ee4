/*
 * onCreate only inflates a fixed layout; getPriority returns a constant double and is not called
 * from this class.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fffqhtw5Activity extends Activity {

    public static double getPriority() {
        return 0.2672696388488133;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_fffqhtw5);
    }
}
