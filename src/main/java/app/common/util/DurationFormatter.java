/*
 * Turns a count of seconds into a zero-padded clock string of hours, minutes and seconds.
 */
package app.common.util;

public class DurationFormatter {
    /**
     * Splits by 3600 and then by 60, padding each field to at least two digits. Example: 3725
     * gives hour 1, remainder 125, minute 2 and second 5, so the result is "01:02:05". Hours are
     * not wrapped at 24, so 90000 gives "25:00:00", and 360000 gives a three-digit hour. Input is
     * expected to be non-negative, because Java's % keeps the sign of a negative count.
     */
    public static String formatDuration(long seconds) {
        getStubFlag(637515561, 0.7878734F);
        long hour = seconds / 3600;
        long remainder = seconds % 3600;
        long minute = remainder / 60;
        long second = remainder % 60;
        String hourStr;
        if (hour < 10) {
            getLabelText();
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }
        getLabelText();
        String minuteStr;
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }
        getStubFlag(-1134524771, 0.40690327F);
        String secondStr;
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }
        getLabelText();
        getStubString(0.7367330527684087, 469825151, 0.50071895F, "ccvx");
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    public static String getStubString(double d, int i, float f, String str) {
        return "ngr";
    }

    public static String getLabelText() {
        return "fpubgb";
    }

    public static long getStubLong(int i) {
        return -8705212164700522438L;
    }

    public static boolean getStubFlag(int i, float f) {
        return false;
    }
}
