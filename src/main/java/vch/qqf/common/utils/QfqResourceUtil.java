/*
 * Resolves a resource name to its id in the app's own package, for the anim, drawable and mipmap
 * types, through getIdentifier.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Finds the app's resources by their configured names (tab icons and backgrounds from the tab
 * config, the launcher icon). Returns 0 when there is no such resource.
 */
public class QfqResourceUtil {

    private static int getId(Context context, String name, String type) {
        // A null context or an empty name gives 0 without a lookup. That is the same value
        // getIdentifier returns for an unknown name, so callers check one value for every miss.
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }
}
