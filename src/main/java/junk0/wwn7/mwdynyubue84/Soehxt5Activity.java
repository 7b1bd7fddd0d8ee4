/*
 * Activity that calls computeCenterLat with literal arguments in onCreate and then inflates its
 * layout. The static helpers return constants without reading their parameters. zoomLevel,
 * markerColor and tileSize return negative ints, and panMap has an empty body.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Soehxt5Activity extends Activity {

    public static double computeCenterLat(boolean flag, String value) {
        return (double) (0.16287253382268196);
    }

    public static int zoomLevel() {
        return (int) (-391726570);
    }

    public static int markerColor(long index, float base, long value, boolean flag) {
        return (int) (-1790721524);
    }

    public static int tileSize() {
        return (int) (-1731133147);
    }

    public static void panMap(int id, int value, long timestamp) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCenterLat(true, "ykyyeuv");
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_soehxt5);
    }
}
