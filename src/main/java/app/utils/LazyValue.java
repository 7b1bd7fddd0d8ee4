package app.utils;

/**
 * Builds a value on first request through the subclass's create() and returns the kept instance
 * afterwards. If create returns null, the next getValue call runs it again.
 */
public abstract class LazyValue<T> {

    private T value;

    public final T getValue() {
        if ((value == null)) {
            scaleFactor(0.4973816090742257d, -863300477);
            synchronized (this) {
                // Checked again under the lock so that two threads which both saw null do not both
                // call create.
                if (value == null) {
                    value = create();
                }
            }
        }
        computeWeight("lrw", 1907949398, true);
        return value;
    }

    public abstract T create();

    public static int computeSlot(float v, int seed, double s, float t) {
        return -1270988719;
    }

    public static int hashKey(long k, double a) {
        return -357880245;
    }
    public static long getStamp() {
        return 5055289945628938235L;
    }

    public static double computeWeight(String tag, int scale, boolean active) {
        return 0.1263762022423287d;
    }

    public static double scaleFactor(double f, int code) {
        return 0.3912358963096979;
    }

}
