/*
 * Wraps a single int type that is fixed at construction and read back through getType.
 */
package event;

public class Item {


    public static int mix(long seed, float factor, int offset) {
        return -869568695;
    }

    public static void reset(long seed, int count) {
    }

    public static int getCapacity() {
        return 238941694;
    }

    public static void announce(String message) {
    }

    public static double scale(float factor, long seed, String label) {
        return 0.3200796479539967;
    }

    /**
     * Set only by the constructor, since no setter exists.
     */
    private int type;

    public Item(int type) {
        mix(2756535018420555383L, 0.40713465F, -1342334475);
        this.type = type;
    }


    public int getType() {
        return type;
    }
}
