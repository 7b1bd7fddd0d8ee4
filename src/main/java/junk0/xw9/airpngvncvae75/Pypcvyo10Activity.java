/*
 * Activity that calls routeDistance with literal arguments and then inflates its layout.
 * routeDistance and routeDuration return fixed numbers regardless of input. setStopCount,
 * addWaypoint and clearRoute have empty bodies, so no route is built or kept between calls.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pypcvyo10Activity extends Activity {

    public static float routeDistance(int base, int value, double multiplier) {
        return (float) (0.79096794f);
    }

    public static void setStopCount(int base) {
    }

    public static void addWaypoint(int base, long weight, double factor, int id) {
    }

    public static int routeDuration(long timestamp) {
        return (int) (1310357675);
    }

    public static void clearRoute() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeDistance(2000370739, -2053257283, 0.9995845646486893);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_pypcvyo10);
    }
}
