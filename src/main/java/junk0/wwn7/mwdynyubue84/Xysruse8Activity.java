/*
 * Activity whose onCreate calls buildReportTitle and then inflates its layout. Every report helper
 * returns one literal and ignores its arguments, so the title, ratio, span, total and scale are
 * the same for every category, timestamp or rate passed in. reportSpan and reportTotal return
 * negative longs.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xysruse8Activity extends Activity {

    public static String buildReportTitle(String category, long timestamp, int value) {
        return "pkfdbdytch";
    }

    public static double reportRatio() {
        return (double) (0.27629316211959676);
    }

    public static long reportSpan(int offset, float ratio) {
        return (long) (-974090767296000662L);
    }

    public static long reportTotal(String category, double rate, long timestamp, String name) {
        return (long) (-6531861459981160669L);
    }

    public static float reportScale() {
        return (float) (0.5690883f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildReportTitle("ooqj", -7936120577690130884L, -1866299103);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_xysruse8);
    }
}
