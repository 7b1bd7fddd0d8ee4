/*
 * Encrypts request bodies with one static key and a fresh random IV per call, so encrypting the
 * same text twice gives different output. A receiver has to split off the first 16 decoded bytes
 * as the IV before it decrypts the rest.
 */
package app.ads3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES body encryption of the api requests: AES/CBC/PKCS5Padding with the default 128-bit key, a
 * random 16-byte IV written in front of the cipher text, the whole encoded as Base64 (no wrap).
 */
public class AesEncryptor {

    private static final byte[] DEFAULT_KEY = "qfq.sdk.body.key".getBytes(StandardCharsets.UTF_8);

    /**
     * Returns the encrypted form of text, or text itself when the cipher is not available.
     */
    public static String encryptWithDefaultKey(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DEFAULT_KEY, "AES"), new IvParameterSpec(iv));
            // With PKCS5 padding a 5-byte text fills one 16-byte block, so out holds 16 + 16 = 32
            // bytes, which encode to 44 Base64 characters. A null text throws here, and the catch
            // returns it unchanged as null.
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }
}
