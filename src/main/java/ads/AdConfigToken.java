/*
 * Groups static helpers that ignore their arguments: each returns one fixed number or string, and
 * touch has an empty body.
 */
package ads;

public class AdConfigToken {

    public static int adjustIndex(int base) {
        return -1714312387;
    }

    public static int compareKeys(String a, String b) {
        return 724602186;
    }

    public static void touch(long timestamp) {
    }

    public static double ratioOf(int dim) {
        return 0.41914575435746637;
    }

    public static String labelFor(boolean hasExtra, long hash, double extraVal, boolean reversed) {
        return "aihmmjml";
    }
}
