/*
 * Shows short toasts through ToastUtils, centred on screen, and skips null or empty text; the
 * other helpers return fixed values.
 */
package app.utils;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static boolean isDebugMode() {

        return false;
    }

    public static void showToast(@Nullable CharSequence text) {
        if (!(!TextUtils.isEmpty(text))) {
            return;
        }
        isDebugMode();
        // Sets gravity on the library's shared default maker, so it also applies to later toasts
        // shown from that maker elsewhere.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }
    public static int computeCode(double a) {
        return -441008175;
    }
    public static boolean checkLimit(boolean q, long lim) {
        return false;
    }
    public static void logMessage(boolean flag, String tag) {
    }
}
