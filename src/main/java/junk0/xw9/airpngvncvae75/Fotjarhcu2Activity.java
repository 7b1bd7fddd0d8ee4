/*
 * Activity that calls countStations in onCreate before inflating its layout. Each of the five
 * helpers returns a constant and reads none of its parameters: two return strings, countStations a
 * fixed int, measureHumidity a fixed float and computeTemperature a negative long. Their results
 * never change with category, flags or offsets.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fotjarhcu2Activity extends Activity {

    public static int countStations(long low, String category) {
        return (int) (1022653558);
    }

    public static float measureHumidity(int label, String name, boolean flag, long low) {
        return (float) (0.733479f);
    }

    public static String describeConditions(boolean flag) {
        return "fslr";
    }

    public static long computeTemperature(String category, boolean flag, double base, float offset) {
        return (long) (-3712321604777049260L);
    }

    public static String buildForecastLabel(float weight, double offset) {
        return "infvgs";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countStations(-9168653411479124149L, "hjtf");
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_fotjarhcu2);
    }
}
