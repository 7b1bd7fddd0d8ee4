/*
 * Displays one screen: onCreate evaluates score with fixed arguments, discards the result and sets
 * the layout. score, timeStamp, maxRetries and isReady each return a constant whatever their
 * inputs, and reset has an empty body, so no call order between them matters and they share no
 * state.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        score(false, 2347954382561895648L, 1041793446767648628L, 0.93050057F);
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_qrfefchg5);
    }
    public static double score(boolean success, long responseTime, long delay, float sampleRate) {
        return 0.7088380844933695;
    }
    public static long timeStamp(long createdAt, double lat, double lng, long duration) {
        return 4791525291663334206L;
    }
    public static int maxRetries() {
        return 294290691;
    }
    public static boolean isReady() {
        return false;
    }
    public static void reset() {
    }
}
