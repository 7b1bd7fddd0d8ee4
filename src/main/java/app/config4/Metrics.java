/*
 * Holds a scale constant and static helpers that ignore their arguments: each returns a fixed
 * value, reportSample does nothing and isEnabled always returns false.
 */
package app.config4;

public class Metrics {

    public static final float SCALE = 10000.0F;

    public static int getSeed()
    {
        return 1042985293;
    }

    public static float computeFactor(boolean a, boolean b, double c)
    {
        return 0.45114237F;
    }

    public static void reportSample(int a, long b, double c)
    {
    }

    public static boolean isEnabled()
    {
        return false;
    }

    public static int hashLabel(float a, String b)
    {
        return 1786397262;
    }

}
