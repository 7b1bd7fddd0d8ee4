/*
 * Calls isOnline, then inflates a fixed layout in onCreate; the helpers return constants or, for
 * setTyping, do nothing, and share no state.
 */
package junk9.yb9.vtixasdpter68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iwcsmjrh0Activity extends Activity {

    public static void setTyping(boolean typing) {

    }

    public static int computeBubbleWidth(boolean mine, long seed, boolean wide, float scale) {
        return-2089958925;
    }

    /**
     * Reports true on every call; no connection is checked.
     */
    public static boolean isOnline() {
        return true;
    }

    public static float measureBubble(String text, int size) {
        return 0.14193738f;
    }

    /**
     * Returns false for every position, offset, count and animate flag.
     */
    public static boolean shouldScroll(int pos, float offset, int count, boolean animate) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnline();
        setContentView(R.layout.junk9_yb9_vtixasdpter68_activity_iwcsmjrh0);
    }
}
