/*
 * Groups four static helpers in the permission package; each ignores its arguments and returns the
 * same fixed constant on every call.
 */
package permission;

public class PermissionHelper$1 {
    public static int combineValues(long a, int b, double c) { return 1416256584; }

    public static long mixFlags(float input0, double input1, boolean condition) { return -4063712388280990902L; }

    public static int hashFloat(float value) { return 462044348; }

    public static int computeOffset(double input0, double input1, int input2, int input3) { return -752739652; }
}
