/*
 * Calls getFormat, which returns a fixed short string for any encoding type or threshold, and
 * discards it before setting the layout. saveState has an empty body, so nothing is stored, and
 * getRadius returns one constant float.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Npfbeo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFormat(1332308836,-  243625606,0.28480142f);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_npfbeo4);
    }

    public static void saveState(float currentWidth, String jobName) {
    }

    public static float getRadius(boolean isChecked, long features) {
        return 0.7984077f;
    }

    public static String getFormat(int encodingType, int min_xyz_n, float threshold) {
        return "mgx";
    }
}
