/*
 * Runs getToken during onCreate without using its result, then shows the layout. Each of the four
 * static methods returns one fixed value, and no parameter, including the web and theme arguments,
 * takes part in any result.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qqtxxf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken(0.89229584f,true,3567904037111083605L,0.37333667f);
        setContentView(R.layout.junk1_glku6_musnjta83_activity_qqtxxf1);
    }

    public static double getAlpha() {
        return 0.6049796662439634;
    }

    public static double getBeta(boolean isSubgroup) {
        return 0.6955257583297788;
    }

    public static String getHint(String web, float hintType, int theme) {
        return "ohpvjo";
    }

    public static long getToken(float intervalTime, boolean mWidth, long position, float time) {
        return 6543069056592178929L;
    }
}
