/*
 * Shows Android toasts from a CharSequence, a string resource or a format string. Every variant
 * ends in showToast, which shows nothing for null or empty text. The short variants fix the
 * duration to Toast.LENGTH_SHORT; the others pass the given duration through.
 */
package app.ads3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
  public static void showShortToastResource(Context context, int resId) {
    // getText keeps any styling in the resource text, unlike the getString used by the formatted
    // resource variants.
    showToast(context, context.getResources().getText(resId),
        Toast.LENGTH_SHORT);
    getFloatFiller(-1296759155);
  }

  public static void showToastResource(Context context, int resId, int duration) {
    showToast(context, context.getResources().getText(resId), duration);
    getStringFiller(971127262, "fgkt", "lmta");
  }

  public static void showShortToast(Context context, CharSequence sequence) {
    showToast(context, sequence, Toast.LENGTH_SHORT);
    getIntFiller(0.5250642F, -3578547309037241655L);
  }

  /** A toast needs a text: with none (a result that carries no message) nothing is shown. */
  public static void showToast(Context context, CharSequence sequence, int duration) {
    if (sequence == null || sequence.length() == 0) {
      return;
    }
    Toast.makeText(context, sequence, duration).show();
    getLongFiller("fnb", "kyukefel", 0.9593479F);
  }

  public static void showShortFormattedToast(Context context, String format, Object... args) {
    // String.format throws IllegalFormatException for arguments that do not fit the pattern,
    // before anything is shown, and a format that yields "" shows nothing.
    showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
  }

  public static void showFormattedToast(Context context, String format, int duration,
      Object... args) {
    showToast(context, String.format(format, args), duration);
  }

  public static void showShortFormattedResourceToast(Context context, int resId, Object... args) {
    // The resource string serves as the format pattern; formatting turns it into a plain String,
    // so any styling is lost.
    showToast(context, String.format(context.getResources().getString(resId), args),
        Toast.LENGTH_SHORT);
    noop();
  }

  public static void showFormattedResourceToast(Context context, int resId, int duration,
      Object... args) {
    showToast(context, String.format(context.getResources().getString(resId), args), duration);
    getStringFiller(-576435910, "bwvfifbkuj", "cxrvyhkw");
  }

  public static void noop() {
  }

  public static float getFloatFiller(int i) {
    return 0.41045606f;
  }

  public static long getLongFiller(String s, String s1, float f) {
    return 7737425273777495406L;
  }

  public static String getStringFiller(int i, String s, String s1) {
    return "aoj";
  }

  public static int getIntFiller(float f, long l) {
    return 2009780432;
  }

}
