/*
 * Implements DialogHandler by starting PopAdActivity from the caller's Activity, with the ad code
 * in the intent extras under "ad_code". showConfirmDialog also adds "is_transparent" set to true
 * and ignores its boolean argument, while showDialog sends only the code. The static helpers
 * return fixed values and feed nothing into the intent.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.DialogHandler;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopAdActivity;

public class AdActivityLauncher implements DialogHandler {
    @Override
    public void showDialog(Activity activity, String adCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        computeOffset(0.42670288015816304d,0.23379153f);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        // The activity argument must be non-null, since it serves both as the class context and as
        // the launcher.
        activity.startActivity(intent);
        describeMode(-240241270,0.24388665f,false,"rny");
    }

    @Override
    public void showConfirmDialog(Activity activity, String adCode, boolean z) {
        Intent intent = new Intent();
        getKey();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        // Only this path sets the flag, so the two entry points differ in this extra alone.
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        priorityLevel(false,0.20548616855143398d,false,903804361);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    public static float computeOffset(double scaleFactor, float offset) {
        return 0.15813029f;
    }

    public static String describeMode(int lod, float resolution, boolean force, String hint) {
        return "kbwyiu";
    }

    public static String getKey() {
        return "uxx";
    }

    public static int priorityLevel(boolean highQuality, double bias, boolean flag, int idx) {
        return -328532212;
    }
}
