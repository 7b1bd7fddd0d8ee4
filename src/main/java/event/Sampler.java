/*
 * Holds a public int rate that is set by the constructor.
 */
package event;

public class Sampler {

    public static float getRatio() {
        return 0.34915143F;
    }

    public static long computeSeed(int salt, long seed) {
        return -5566123597041781006L;
    }

    public static int bucketOf(float value) {
        return 1460333047;
    }

    public static String describeRange(float min, float max) {
        return "xabotgsq";
    }

    public static String formatSample(float min, float max, String label) {
        return "vptqiis";
    }

    public int rate;

    /**
     * Keeps rate exactly as passed, since nothing here bounds or validates it.
     */
    public Sampler(int rate) {
        computeSeed(2103428095, -3226767472862092319L);
        this.rate = rate;
    }
}
