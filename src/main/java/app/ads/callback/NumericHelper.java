/*
 * Two static estimators, each returning a fixed double regardless of its arguments; several
 * callback interfaces here extend this one.
 */
package app.ads.callback;

public interface NumericHelper {
    static double estimateRatio(double seed, boolean enable) {
        return 0.5451157022450525;
    }

    static double estimateScore(double seed, float min, float max, long salt) {
        return 0.06624596084212753;
    }
}
