package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static String etjknj0(boolean enabled) {
        return "faetmxfmj";
    }

    public static boolean fudpbonrmc0(float x, double y, float z) {
        return true;
    }

    public static void kiuuwr0(String evt) {
    }
}
