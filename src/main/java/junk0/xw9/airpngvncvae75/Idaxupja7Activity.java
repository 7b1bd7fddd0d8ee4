/*
 * Activity whose onCreate calls firstDayOffset and then sets its layout. cellHeight,
 * firstDayOffset and eventOpacity each return a single literal, and eventOpacity gives the same
 * float for every base, value, flag and rate.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Idaxupja7Activity extends Activity {

    public static float cellHeight() {
        return (float) (0.68186325f);
    }

    public static long firstDayOffset() {
        return (long) (8209974681055381328L);
    }

    public static float eventOpacity(float base, String value, boolean flag, double rate) {
        return (float) (0.62176377f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstDayOffset();
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_idaxupja7);
    }
}
