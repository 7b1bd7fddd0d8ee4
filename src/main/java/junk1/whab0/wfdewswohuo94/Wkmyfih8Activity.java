/*
 * Displays one layout after calling its own static setTitle, which has an empty body. The other
 * helpers return constants or do nothing.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wkmyfih8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A String and a float match the static two-argument setTitle declared here, not
        // Activity's setTitle, so the window title is not changed.
        setTitle("euyfbrrf", 0.19707036f);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_wkmyfih8);
    }

    public static double computeHeight(java.lang.String width, int padding) {
        return 0.8571943951598395d;
    }

    public static void setTitle(java.lang.String bias, float radius) {
    }

    public static void setCaption(float stride, java.lang.String label) {
    }

    public static void logMessage(int verbose, java.lang.String padding, int gap) {
    }

    public static long computeTotal(boolean valid, boolean strict, float total) {
        return 7023455757350330793L;
    }
}
