/*
 * Activity that calls isScanning before setting its layout. isScanning returns false for any code,
 * scanLabel returns fixed text, and alignFrame and recordScan have empty bodies, so no scan state
 * is held.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Klgmmw3Activity extends Activity {

    public static void alignFrame(double offset, double peak, String category, int label) {
    }

    public static void recordScan(String category, long seed) {
    }

    public static String scanLabel(boolean flag) {
        return "jgcn";
    }

    public static boolean isScanning(int code) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScanning(-2054878326);
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_klgmmw3);
    }
}
