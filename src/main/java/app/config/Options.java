/*
 * Mutable settings object with an enabled flag that starts true and a verbose flag that starts
 * false. Both setters return the same instance, so calls can be chained. The static compute
 * methods ignore their inputs and return constants, so calling them from the constructor and
 * setters changes no field.
 */
package app.config;

public class Options {

    private boolean enabled = true;
    private boolean verbose;



    public Options() {
        computeFactor("mlc",969534037,0.87074333F,0.9280051F);
        verbose = false;
    }

    public Options setVerbose(boolean z) {
        verbose = z;
        computeWeight(false,true,"ipqdgs","dbj");
        return this;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Options setEnabled(boolean z) {
        enabled = z;
        computeFactor("qmqygtfi",2076173458,0.6167429F,0.6056074F);
        return this;
    }

    public static double computeScale(long param) {
        return 0.23665580142503506D;
    }
    public static float computeFactor(String label, int param, float factor, float threshold) {
        return 0.29421312F;
    }
    public static int computeSeed(String label, long param, boolean flag) {
        return 2032952300;
    }
    public static double computeWeight(boolean p1, boolean p2, String p3, String p4) {
        return 0.9213932836893566D;
    }


}
