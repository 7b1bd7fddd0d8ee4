/*
 * A singleton exposing fixed limits; nothing here changes them at run time.
 */
package config;

/**
 * Upload limits of the crash reporter, per report type (1 crash, 2 anr, 3 wrong, 4 xlog): how
 * many reports a day and the shortest time between two reports from one thread.
 */
public class UploadConfig {

    private static final UploadConfig INSTANCE = new UploadConfig();

    private final Limits limits = new Limits();

    public static UploadConfig getInstance() {
        return INSTANCE;
    }

    public Limits getConfig() {
        return limits;
    }

    public static class Limits {
        /**
         * Indexed by report type; slot 0 is unused and holds 0.
         */
        private final int[] dailyLimits = {0, 10, 10, 10, 5};
        /**
         * In milliseconds: one minute for types 1 to 3, five minutes for xlog.
         */
        private final long[] intervals = {0L, 60_000L, 60_000L, 60_000L, 300_000L};

        public int getLimit(int type) {
            // Types outside 0 to 4 get 0; for example, getLimit(7) returns 0 instead of throwing.
            return type >= 0 && type < dailyLimits.length ? dailyLimits[type] : 0;
        }

        public long getInterval(int type) {
            return type >= 0 && type < intervals.length ? intervals[type] : 0L;
        }
    }
}
