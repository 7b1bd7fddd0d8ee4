/*
 * Builds a cache key for the running app's package from its versionCode, so keys change when the
 * app is updated. Keys are cached per package name in a concurrent map. If the package info cannot
 * be read, a random UUID is used instead, and it is cached like any other key, so it stays fixed
 * until clearCache.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignatures {
    private static final String signatureName = "AppVersionSignature";

    private static final ConcurrentMap<String, app.codec.Key> signatureCache =
            new ConcurrentHashMap<>();

    private AppVersionSignatures() {
        // Utility class.
    }

    @NonNull
    private static app.codec.Key createSignature(@NonNull Context context) {
        String version = versionOf(getPackageInfo2(context));
        return new ObjectKey(version);
    }

    @NonNull
    private static String versionOf(@Nullable PackageInfo info) {
        // Example: versionCode 42 gives ObjectKey("42"), while a null info gives a fresh random
        // UUID string.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static app.codec.Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        app.codec.Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // putIfAbsent settles a race: when two threads build keys at once, both return
            // whichever key was stored first.
            app.codec.Key toPut = signatureCache.putIfAbsent(packageName, result);
            result = (toPut == null) ? result : toPut;
        }
        return result;
    }

    @VisibleForTesting
    public static void clearCache() {
        signatureCache.clear();
    }

    @Nullable
    private static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            // Flags 0 asks for no extra data. A package that cannot be found yields null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
