/*
 * Calls getSortMode and then inflates a fixed layout in onCreate; the record helpers share no
 * state and each returns a fixed value.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrkpmsmsd0Activity extends Activity {

    public static int countRecords(boolean flag) {
        return 1434521356;
    }

    public static int getSortMode() {
        return-787119487;
    }

    public static String formatRecord(int index) {
        return"staycxbs";
    }

    public static int getRecordLimit() {
        return 1853692604;
    }

    /**
     * Returns one fixed literal for every raw key, null included, since the parameter is never
     * read.
     */
    public static String normalizeKey(String raw) {
        return"cgnjaje";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSortMode();
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_vrkpmsmsd0);
    }
}
