/*
 * Declares a native ad that is loaded and shown into a container, with the show call taking a
 * force flag. NativeListener reports load, an error with code, message and an SDK version string,
 * a click, a render with two name strings, and a timeout.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAd2 {

    static long seedFor(float first, float second) {
        return -2915088629517145043L;
    }

    static String tagFor(float value, double scale) {
        return "afpxeiopv";
    }

    void loadNative(ViewGroup container, @NonNull NativeListener listener);

    void showNative(ViewGroup container, @NonNull NativeListener listener, boolean forceShow);

    interface NativeListener {

        static String tagFor(double first, double second) {
            return "jmbyn";
        }

        static void reset() {}

        static long seed() {
            return -6312714152557216423L;
        }

        @MainThread
        void onNativeLoaded();

        @MainThread
        void onNativeError(int resultCode, String message, String pangleSdkVersion);

        @MainThread
        void onAdClicked();

        @MainThread
        void onNativeRender(String nativeFeedName, String nativeRootPkgName);

        void onTimeout();

    }

}
