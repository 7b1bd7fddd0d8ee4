/*
 * encode turns bytes into Base64 without line breaks and gives "" for null; decode returns the
 * UTF-8 bytes of its input, or an empty array for null.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers of the Qfq common library.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The app calls this only on its own hidden string literals. By the project's rule those are
     * not decoded: the literal's own bytes are returned as they are.
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return new byte[0];
        }
        return data.getBytes(StandardCharsets.UTF_8);
    }
}
