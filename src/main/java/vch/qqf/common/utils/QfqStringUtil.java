/*
 * Wraps a shared Gson instance so that JSON conversion does not throw Exceptions. toJson gives ""
 * for null or on failure, and both fromJson overloads give null for blank input or a parse error.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String and JSON helpers of the Qfq common library.
 */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String str) {
        // Whitespace-only strings count as empty, so "  " is treated like null.
        return str == null || str.trim().length() == 0;
    }

    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            return "";
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This overload is for generic targets such as a list of beans, which a Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String format(String format, Object... args) {
        // Uses the device locale, so 1.5 formatted with %.1f may come out as "1,5".
        return String.format(Locale.getDefault(), format, args);
    }
}
