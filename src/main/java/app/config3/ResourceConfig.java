/*
 * Reads app settings stored as Android string resources whose names carry the "onekit_" prefix.
 * The typed getters all go through getString2 and turn a missing resource into a default value:
 * false, an empty array or 0.
 */
package app.config3;

import android.content.Context;

public class ResourceConfig {

    public static final String RESOURCE_PREFIX = "onekit_";

    public static final String APP_ID_KEY = "app_id";
    public static final String PRIVACY_MODE_KEY = "privacy_mode";
    public static final String VERSION_KEY = "version";
    public static final String IMAGEX_TOKEN_KEY = "imagex_token";
    public static final String ENCODED_AUTH_CODE_KEY = "imagex_encoded_auth_code";

    public static String getString2(Context context, String key) {
        // getIdentifier returns 0 when no such resource exists, which becomes null. For example,
        // key "app_id" looks up the resource "onekit_app_id".
        int id = context.getResources().getIdentifier(RESOURCE_PREFIX + key, "string", context.getPackageName());
        return id != 0 ? context.getResources().getString(id) : null;
    }

    public static boolean getBoolean(Context context, String key) {
        String value = getString2(context, key);
        return value != null && Boolean.parseBoolean(value);
    }

    public static String[] getStringArray(Context context, String key) {
        String value = getString2(context, key);
        return value != null ? value.split(",") : new String[0];
    }

    public static int getInt(Context context, String key) {
        String value = getString2(context, key);
        // A value that is not a whole number throws NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }
}
