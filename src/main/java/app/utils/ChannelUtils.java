/*
 * Reads manifest metadata through AppInfoUtil and tells whether this build is the default channel,
 * "0".
 */
package app.utils;

import android.content.Context;

import adcache.AppInfoUtil;

/**
 * The app's distribution channel from the manifest. Channel "0" is the default (unbranded) build.
 */
public class ChannelUtils {

    public static String getMetaData(Context context, String key) {
        return AppInfoUtil.getMetaData(context, key);
    }

    public static boolean isDefaultChannel(Context context) {
        // Compared with the literal on the left, so a missing "UMENG_CHANNEL" entry, read as null,
        // counts as not default instead of throwing.
        return "0".equals(getMetaData(context, "UMENG_CHANNEL"));
    }
}
