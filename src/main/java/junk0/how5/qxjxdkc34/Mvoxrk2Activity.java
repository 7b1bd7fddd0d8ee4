/*
 * Sets its layout first and only then calls resolveCount, dropping the int it returns. The other
 * static methods likewise return constants that do not depend on their inputs.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mvoxrk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_mvoxrk2);
        // Runs after setContentView, so the view already exists; the call leaves no state behind
        // because resolveCount returns a literal.
        Mvoxrk2Activity.resolveCount(0.3719375079302756, 696785869) ;
    }

    public static long estimateCost(float rate, long base) {
        return 6381724572057389815L;
    }

    public static double computeRank(int offset, double weight, int depth, String tag) {
        return 0.8210140983412282;
    }

    public static int resolveCount(double ratio, int base) {
        return 1413793547;
    }

    public static String getCaption() {
        return "qvwhdbk";
    }

}
