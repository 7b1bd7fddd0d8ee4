/*
 * Declares a dialog shown over an activity with an int event value and content text, closed by
 * dismissDialog. Its listener reports errors as a pair of strings rather than an int code, or
 * reports the close.
 */
package ads;

import android.app.Activity;

/**
 * 通用对话框接口
 */
public interface DialogAd {

    static float ratio() {
        return 0.14047837F;
    }

    void showDialog(Activity activity, int eventValue, String content, DialogListener listener);

    void dismissDialog();

    interface DialogListener {
        static void record(int code, long time, float value, double scale) {}

        static double scale() {
            return 0.8478546523729569;
        }

        static int code() {
            return -640322166;
        }

        static String tagFor(int code, String key) {
            return "hdxh";
        }

        void onDialogError(String errorCode, String errorMsg);

        void onDialogClose();
    }

}
