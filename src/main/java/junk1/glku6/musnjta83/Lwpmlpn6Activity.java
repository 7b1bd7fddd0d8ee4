/*
 * On creation calls getStamp, ignores the long it returns, and inflates the layout. getName and
 * getSummary likewise return fixed non-null strings, whatever doubles are passed.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lwpmlpn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.5855482f,"iupquty",0.76210576f);
        setContentView(R.layout.junk1_glku6_musnjta83_activity_lwpmlpn6);
    }

    public static long getStamp(float item, String top, float i) {
        return 8129035839996200681L;
    }

    public static String getName() {
        return "sdw";
    }

    public static String getSummary(double anchorX, double anchorY) {
        return "fdqlp";
    }
}
