/*
 * Receives scan results: one item per package, the grand total and progress updates. The static
 * helpers return fixed values.
 */
package app.content;

public interface FetchCallback {
    static long computeRate(double a, double b, int c) {
        return -7102962410646062084L;
    }

    static boolean isAccepted(boolean a, int b) {
        return true;
    }

    void onItem(JunkItem junkItem);

    void onTotal(long total);

    void onProgress(int progress, String path, long size);
}
