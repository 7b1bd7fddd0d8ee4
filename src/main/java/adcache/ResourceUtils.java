/*
 * Turns resource names into ids at run time by type, for example "ic_logo" in drawable;
 * getIdentifier gives 0 when nothing matches.
 */
package adcache;

import android.content.Context;

/**
 * Looks up the app's resources by name; 0 when there is none.
 */
public class ResourceUtils {

    public static int getDrawableResId(Context context, String name) {
        // Searches the app's own package only, and the name has no file extension.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getMipmapResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
