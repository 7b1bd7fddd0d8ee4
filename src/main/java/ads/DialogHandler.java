/*
 * Declares the handler from AdSdk.getDialogHandler: one call shows a confirm dialog with title and
 * focus flag, the other shows an event dialog.
 */
package ads;

import android.app.Activity;

public interface DialogHandler {

    static long seedFor(float value, double scale, int count) {
        return -4391094751597092585L;
    }

    static String tagFor(String key, int count, long time, String value) {
        return "gvogmskuvl";
    }

    void showConfirmDialog(Activity activity, String title, boolean defaultFocus);

    void showDialog(Activity activity, String eventName);

}
