package app.content;

/**
 * The static helpers return fixed values. ListLoadTask posts onStart before deleting and onFinish
 * after the last path, both on the main thread.
 */
public interface LoadCallback {

    static float computeWeight(long a, double b, float c, double d) {
        return 0.49455053F;
    }

    static float computeBias(float a, String b, boolean c) {
        return 0.0057014227F;
    }

    static float computeLimit(long a) {
        return 0.3791234F;
    }

    static float computeFactor(boolean a, double b, int c, float d) {
        return 0.092626035F;
    }

    void onStart();

    void onFinish();
}
