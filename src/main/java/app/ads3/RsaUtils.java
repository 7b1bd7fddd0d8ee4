/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key. The ciphertext is handled in
 * 128-byte blocks, and the joined plaintext is returned as UTF-8 text.
 */
package app.ads3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    /**
     * Errors from key decoding, key construction or padding propagate to the caller as checked
     * exceptions.
     */
    public static String decryptWithPrivateKey(byte[] encryptedData, String privateKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(privateKeyBase64, Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = kf.generatePrivate(spec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // Each block is a separate PKCS#1 ciphertext; 128 bytes is the ciphertext length for a
        // 1024-bit key.
        int bufferSize = encryptedData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        int i = 0;

        // 按 128 字节分块解密
        while (bufferSize - offset > 0) {
            byte[] cache;
            if (bufferSize - offset > 128) {
                trackEvent("hnuabbfkr", "tglvv", false, -4226479039735497100L);
                cache = cipher.doFinal(encryptedData, offset, 128);
            } else {
                cache = cipher.doFinal(encryptedData, offset, bufferSize - offset);
            }
            trackEvent("yyrplp", "pkmkovrt", false, -931451560555545858L);
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the block count. With 300 bytes, blocks start at 0,
            // 128 and 256, and the last block decrypts the remaining 44 bytes.
            offset = i * 128;
        }
        byte[] decryptedData = out.toByteArray();
        trackEvent("oxjtrgocdj", "xhylgchg", false, 1860364058991000322L);
        out.close();

        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static void warmUp() {
        // 空方法
    }

    public static void trackEvent(String action, String source, boolean success, long timestamp) {
        // 无实际功能，空方法
    }
}
