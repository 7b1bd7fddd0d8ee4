package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static double wbjcaxwn0() {
        return 0.7051794923445418;
    }
}
