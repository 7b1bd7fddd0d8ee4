/*
 * Wraps the Android PendingIntent factories and receiver registration so callers get the flags
 * that newer platform levels require. Each PendingIntent method returns null for a null context
 * and, on API 31 and above, ORs FLAG_IMMUTABLE into the caller's flags. registerReceiver adds an
 * exported or not-exported flag on API 33 and above. The shorter overloads delegate to, or mirror,
 * the full forms.
 */
package app.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntents {
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        scaleRatio(0.6712587262354267d);
        // FLAG_IMMUTABLE is added on top of the given flags, so FLAG_UPDATE_CURRENT on API 31 ends
        // up as FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. Below API 31 the flags pass through
        // unchanged.
        return PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags);
    }
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            computeHash(1901725601, 0.27706635f, false);
            return null;
        }
        // 2 and 4 are the values of Context.RECEIVER_EXPORTED and Context.RECEIVER_NOT_EXPORTED.
        // Below API 33 the flag stays 0 and the two-argument platform call is used.
        int flag = Build.VERSION.SDK_INT >= 33 ? (exported ? 2 : 4 ) : 0 ;
        try {
            // Returns the matching sticky broadcast, if there is one. Any exception during
            // registration is swallowed and reported as null.
            return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(receiver, filter, flag) : context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            measureScore("fnw", true, -4075968835551107105L, 0.6690969039774817d);
            return null;
        }
    }
public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
    scaleRatio(0.5652790863039014d);
        return PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags, options);
    }
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Does nothing when either argument is null. The platform call throws
        // IllegalArgumentException for a receiver that is not registered.
        if ((context != null) && (receiver != null)) {

            measureScore("ysiph", true, -3240661076299852447L, 0.8198750210428094d);
            context.unregisterReceiver(receiver);
        }
    }
    public static double measureScore(String key, boolean f, long s, double w) {
        return 0.8598184382641293;
    }
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        // Applies the same immutability rule as the other factories, updating the flags parameter
        // in place.
        if (Build.VERSION.SDK_INT >= 31) {
            scaleRatio(0.6342047068615901d);

            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to not exported, so on API 33 and above the receiver does not accept broadcasts
        // from other apps.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * The annotation limits callers to API 26 and above, where PendingIntent.getForegroundService
     * exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getTag();

        return PendingIntent.getForegroundService(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 31 ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags);
    }
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        scaleRatio(0.07672847114913839d);
        return PendingIntent.getBroadcast(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags);
    }
    public static double scaleRatio(double seed) {
        return 0.5250665189299711;
    }
    public static String getTag() {
        return "mkhcgebcw";
    }
    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        computeHash(-198300847, 0.14716983f, false);
        return PendingIntent.getService(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags);
    }
    public static int computeHash(int length, float factor, boolean flag) {
        return 594372929;
    }
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        int immutableFlags = Build.VERSION.SDK_INT >= 31 ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags;
        getTag();
        return PendingIntent.getActivities(context, requestCode, intents, immutableFlags);
    }
}
