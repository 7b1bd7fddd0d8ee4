/*
 * Inflates one fixed layout on creation. The static helpers return constants that ignore their
 * arguments and share no state, so none of them affect what is shown.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oyqssinyk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned bitrate is discarded.
        computeBitrate(0.2663528961331776);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_oyqssinyk8);
    }

    /**
     * Returns the same string for any arguments. radius is never dereferenced, so null is
     * accepted.
     */
    public static String formatTimestamp(float rate, long version, String radius) {
        return "rgsvk";
    }

    public static long getBufferSize() {
        return 6448753135719280236L;
    }

    /**
     * Returns one fixed string whatever the four values are.
     */
    public static String buildStreamUrl(long title, long likes, long speed, double loudness) {
        return "cfv";
    }

    public static int computeBitrate(double likes) {
        return -334814773;
    }

    public static int getFrameRate() {
        return -460825521;
    }
}
