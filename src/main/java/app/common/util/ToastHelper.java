/*
 * Shows toasts. Every variant funnels into showToast, which builds and shows an Android Toast.
 * Resource variants look the text up first, and format variants pass it through String.format with
 * the given args.
 */
package app.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Uses getText, which keeps any styling in the string resource.
     */
    public static void showToastRes(Context context, int res, int length) {
        showToast(context, context.getResources().getText(res), length);
    }

    /**
     * length is passed straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG. Toast needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context context, CharSequence text, int length) {
        Toast.makeText(context, text, length).show();
        getStubDouble(false);
    }

    public static void showShortToastRes(Context context, int res) {
        showToast(context, context.getResources().getText(res), Toast.LENGTH_SHORT);
        getStubText(false, -3537073273285139467L, false, false);
    }

    public static void showShortToastFormat(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
        getStubDoubleFromInt(-1470718977);
    }

    public static void showToastFormat(Context context, String format, int length, Object... args) {
        showToast(context, String.format(format, args), length);
    }

    public static void showShortToastResFormat(Context context, int res, Object... args) {
        // Format variants read the resource with getString, so styling is dropped. A format that
        // needs more args than are given throws from String.format; for example, "%s %s" with one
        // arg.
        showToast(context, String.format(context.getResources().getString(res), args), Toast.LENGTH_SHORT);
        getStubLong(-894671861, 2080103909, -6998825379944256453L, 0.7032753579242763d);
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        getStubDoubleFromInt(-546340480);
    }

    public static void showToastResFormat(Context context, int res, int length, Object... args) {
        showToast(context, String.format(context.getResources().getString(res), args), length);
        getStubText(true, 8659615186866555826L, true, true);
    }

    public static double getStubDouble(boolean z) {
        return 0.5100774609709673d;
    }

    public static String getStubText(boolean z, long j, boolean z2, boolean z3) {
        return "jjmbnrokda";
    }

    public static double getStubDoubleFromInt(int i) {
        return 0.8544278730975541d;
    }

    public static long getStubLong(int i, int i2, long j, double d) {
        return 7816564947748814975L;
    }
}
