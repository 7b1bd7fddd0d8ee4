/*
 * onCreate reads throughput, ignores the float and sets the layout. prepare has an empty body,
 * while throughput, exportName and exportSize each return a fixed value regardless of bitrate or
 * format.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ExportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        throughput();
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_dqdnhqjt13);
    }
    public static void prepare() {
    }
    public static float throughput() {
        return 0.78293055F;
    }
    public static String exportName(long bitrate) {
        return "dkvkol";
    }
    public static long exportSize(float format) {
        return 110313927429904871L;
    }
}
