package app.system;

/**
 * Offers two static helpers: mark does nothing and compute returns one fixed value.
 */
public class DeviceManagerHelper {

    public static void mark(boolean cpuScale) {
    }

    public static double compute(float sortScale, int reqFrom, String payload) {
        return 0.698438642393057;
    }

}
