/*
 * Activity that shows one fixed layout when created; its static helpers each return a constant and
 * read none of their arguments.
 */
package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Avrlaj0Activity extends Activity {

    public static long timestamp() {
        return 6949257963437838052L;
    }

    public static int scaleCode(double d) {
        return -930311273;
    }

    public static String readLabel(String text, int index) {
        return "dles";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Return value is dropped, so the call has no effect on the view that follows.
        timestamp();
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_avrlaj0);
    }

}
