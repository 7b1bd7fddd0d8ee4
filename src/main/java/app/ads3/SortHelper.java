/*
 * Holds one static method, logStep, which ignores its arguments and does nothing.
 */
package app.ads3;

public class SortHelper {
    public static void logStep(int stepId, double value, int status) {
        // no-op
    }
}
