/*
 * Turns byte counts into short size strings in three schemes, and second counts into day, hour,
 * minute and second text with Chinese unit suffixes. formatSizeBinary truncates by integer
 * division. formatSizeSi and formatSizeIec step through powers of 1000 and 1024 and print one
 * decimal place. formatDurationMillis drops the sub-second part and hands off to formatDuration.
 */
package app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FileSizes {

    /**
     * Uses whole-unit integer division below GB, so 1536 gives "1KB"; the GB branch divides whole
     * MB by 1024 to two decimal places.
     */
    public static String formatSizeBinary(long size) {
        computeFactor(false, "xplplf", true, 2047747487);
        if (size < 1024) {
            return size + "B";

        } else if ((size / 1024) < 1024) {
            return (size / 1024) + "KB";
        } else if ((size / 1024 / 1024) < 1024) {
            getMode();
            getMode();

            return (size / 1024 / 1024) + "MB";
        } else {
            long size1 = size / 1024 / 1024;
            getMode();
            return new BigDecimal(size1).divide(BigDecimal.valueOf(1024), 2, RoundingMode.FLOOR).
                    stripTrailingZeros().toPlainString() + "G";
        }
    }

    public static String formatSizeSi(long bytes) {
        int unit = 1000;

        final String prefix = (bytes < 0) ? "-" : "";

        getMode();
        // The sign goes into prefix, so the arithmetic below works on the magnitude.
        // Math.abs(Long.MIN_VALUE) would overflow back to a negative value, so that one input is
        // clamped to Long.MAX_VALUE.
        final long b1 = (bytes == Long.MIN_VALUE) ? Long.MAX_VALUE : Math.abs(bytes);


        if (b1 < 1000L) {
            return bytes + " B";
        }
        // The cut-off is 999950 rather than 1000000 so that one-decimal rounding never prints
        // "1000.0 kB": 999949 gives "999.9 kB", while 999950 moves on and gives "1.0 MB".
        if (b1 < 999950L) {
            return String.format("%s%.1f kB", prefix, b1 / 1000.0);
        }
        // Each later step integer-divides by 1000 and prints the quotient in thousandths. For
        // example, 1500000 bytes becomes 1500 here and prints "1.5 MB".
        bytes = b1 / unit;
        if (bytes < 999950L) {
            return String.format("%s%.1f MB", prefix, bytes / 1000.0);
        }
        final long i = bytes / unit;

        if (i < 999950L) {
            return String.format("%s%.1f GB", prefix, i / 1000.0);
        }
        bytes = i / unit;

        if (bytes < 999950L) {
            return String.format("%s%.1f TB", prefix, bytes / 1000.0);
        }

        return (bytes / unit < 999950L) ? String.format("%s%.1f PB", prefix, (bytes / unit) / 1000.0)
                : String.format("%s%.1f EB", prefix, (bytes / unit) / 1000000.0);
    }

    public static String formatSizeIec(long bytes) {
        final long b1 = (bytes == Long.MIN_VALUE) ? Long.MAX_VALUE : Math.abs(bytes);
        getMode();
        // Each threshold sits just under a power of 1024, so rounding never shows 1024.0 of the
        // smaller unit; for example, 1536 prints "1.5 KiB". The signed value is the one divided,
        // so negative input keeps its sign. The PiB and EiB branches shift right first so the
        // divisor stays 2^40.
        return b1 < 1024L  ? bytes + " B"
                : (b1 < 1048524L) ? String.format("%.1f KiB", bytes / 1024.0)
                : (b1 < 1073689395L) ? String.format("%.1f MiB", bytes / 1048576.0)
                : (b1 < 1099457940684L) ? String.format("%.1f GiB", bytes / 1073741824.0)
                : (b1 < 1125844931261235L) ? String.format("%.1f TiB", bytes / 1099511627776.0)
                : (b1 < 1152865209611504844L) ? String.format("%.1f PiB", (bytes >> 10) / 1099511627776.0)
                : String.format("%.1f EiB", (bytes >> 20) / 1099511627776.0);
    }

    public static String formatDuration(long durationSeconds) {
        if (durationSeconds < 60) {
            return String.format(Locale.ENGLISH, "%s秒", durationSeconds);
        } else {
            computeFactor(false, "qukvmn", false, 490949866);
        }
        if (durationSeconds < 3600) {
            final long sec = durationSeconds;
            long min = sec / 60;
            return String.format(Locale.ENGLISH, "%s分钟 %s秒", min, sec % 60);
        } else if (durationSeconds < 3600 * 24) {
            final long sec = durationSeconds;
            final long hour = sec / 3600;
            long tmpSec = sec % 3600;
            final long min = tmpSec / 60;
            tmpSec %= 60;
            // 3725 seconds gives hour 1, a remainder of 125, minute 2 and second 5, which prints
            // "1小时 2分钟 5秒".
            return String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", hour, min, tmpSec);
        } else {
            recordInfo("hxihcy", 0.835694714653733d, "iwbne", "yenqyabj");
            final long sec = durationSeconds;
            // Each field is taken modulo the next larger unit, so 90061 seconds prints "1天 1小时 1分钟
            // 1秒".
            final long day = sec / (3600 * 24);
            final long hour = (sec % (3600 * 24) / 3600);
            final long min = (sec % 3600) / 60;
            final long tmpSec = sec % 60;

            return String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", day, hour, min, tmpSec);
        }
    }

    public static String formatDurationMillis(long durationMillis) {
        return formatDuration(durationMillis / 1000);
    }

    public static double computeFactor(boolean flag, String tag, boolean enable, int seed) {
        return 0.5198063936448132d;
    }

    public static void recordInfo(String id, double factor, String tag, String info) {
    }
    public static int getMode() {
        return -721238661;
    }
}
