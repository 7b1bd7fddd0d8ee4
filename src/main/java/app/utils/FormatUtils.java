/*
 * Formats ints held in ten-thousandths as decimals, always rounded down to two places. The
 * "Trimmed" variants strip trailing zeros and the "Fixed" variants keep both digits.
 * parseIntSetting turns a digits-only metadata value into an int.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    public static String formatTrimmedNoSuffix(int value) {

        return formatTrimmed(value, "");
    }

    public static String formatTrimmed(int value, String suffix) {
        return formatTenThousandths(2, value, suffix);
    }

    public static String formatFixed(int value, String suffix) {
        return formatFixedScaled(2, value, suffix);
    }
    public static String formatFixedNoSuffix(int value) {

        return formatFixed(value, "");
    }
    public static void logMetric(double base, float delta, int depth) {
    }
    public static String formatFixedScaled(int scale, int value, String suffix) {

        // FLOOR rounds toward negative infinity, so 12345 gives "1.23" and -12345 gives "-1.24".
        // 12000 gives "1.20" here but "1.2" through formatTenThousandths.
        return BigDecimal.valueOf(value / 10000.0).setScale(scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatTenThousandths(int scale, int value, String suffix) {

        return BigDecimal.valueOf(value / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }
    public static long getSeed() {
        return -8594491772586860031L;
    }
    public static int parseIntSetting(Context context, String key) {
    String str = ChannelUtils.getMetaData(context, key).trim();
    getSeed();
    // Blank text, or text with any non-digit including a minus sign, yields -1. A digit string
    // beyond the int range makes Integer.valueOf throw.
    return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) ? Integer.valueOf(str) : -1;
}
    public static float getFactor(long code) {
    return 0.057814717F;
}
    public static String getLabel(float threshold, double epsilon, long seed) {
    return "ggkyicdak";
}
}
