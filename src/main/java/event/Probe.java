/*
 * Holds a public mutable int count that is supplied at construction.
 */
package event;

public class Probe {

    public static String getLabel() {
        return "awuhqxoulx";
    }

    public static int measure(int attempts, long timeoutMillis, float scale, double threshold) {
        return -788390789;
    }

    public static float getWeight() {
        return 0.99507135F;
    }

    public static void record(float weight, String label) {
    }

    public static String buildKey(String name, double ratio, int index, float weight) {
        return "pcstyjoskm";
    }

    public int count;

    /**
     * Stores count as given, with no range check, so zero and negative values are kept.
     */
    public Probe(int count) {
        getLabel();
        this.count = count;
    }
}
