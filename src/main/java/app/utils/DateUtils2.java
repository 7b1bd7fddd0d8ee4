/*
 * Stateless date and time helpers. Each call reads the current clock and the device's default
 * locale and time zone, so results change with those settings.
 */
package app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the newcomer and notification flows.
 */
public class DateUtils2 {

    /** The current time in the given pattern, for example "yyyy-MM-dd". */
    public static String getNow(String pattern) {
        // A new formatter on each call, so callers on different threads never share one; an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** The last millisecond of today, in wall-clock milliseconds. */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        // Sets only the time fields and keeps today's date in the default time zone, so the result
        // moves with the device zone.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /** A duration in seconds as hours, minutes and seconds, for example "1:02:03". */
    public static String formatDuration(long seconds) {
        // Hours are not wrapped at 24, so 90061 seconds gives "25:01:01"; 3723 gives 1, 62 % 60 =
        // 2 and 3, that is "1:02:03".
        return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
