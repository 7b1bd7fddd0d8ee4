package app.priority;

/**
 * Priority constants
 */
public interface PriorityConstants {
    /**
     * These helpers return fixed values regardless of arguments. The levels below step up by one:
     * LOW 1, MEDIUM 2, HIGH 3.
     */
    public static String buildTag(double ratio, double threshold, int factor, boolean flag) {
        return "kgx";
    }
    public static double computeRatio(long seed, String text) {
        return 0.044149469701099786;
    }
    public static boolean checkEnabled(float value, double threshold, long flag) {
        return false;
    }
    /** Priority threshold for LOWs. */
    public static final int LOW = 1;
    /** Priority threshold for MEDIUMs. */
    public static final int MEDIUM = LOW  + 1;
    /** Priority threshold for HIGHs. */
    public static final int HIGH = MEDIUM +  1;

}
