/*
 * Calls clearBuffer, whose body is empty, before inflating the layout, so no buffer is touched.
 * The four value-returning helpers each return a literal; for example getDistance returns the same
 * double for a len of 0 or any other length.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ysrbhxepu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_ysrbhxepu2);
    }

    public static float getMultiplier(float count) {
        return 0.06490266f;
    }

    public static void clearBuffer() {
    }

    public static int getHashCode(long y, double e) {
        return 1689648439;
    }

    public static double getAngle(boolean ascending) {
        return 0.5416584432860427;
    }

    public static double getDistance(double len) {
        return 0.8711735307889713;
    }
}
