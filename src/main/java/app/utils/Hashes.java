/*
 * Computes lowercase hex MD5 and SHA-1 digests of strings and files, and checks a string against
 * an expected MD5 hex. Each path ends in toHex, which writes every digest byte as two hex
 * characters. Failures are printed and turned into a return value rather than thrown.
 */
package app.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashes {
    public static boolean verifyMd5(String content, String encryptedContent) {
        boolean isValid = false;
        try {
            markStep();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, whereas sha1 fixes UTF-8, so non-ASCII
            // text can hash differently between the two. A null content throws here and is not
            // caught.
            byte[] data = content.getBytes();
            digest.update(data);
            // Compares the hex digest of the input with encryptedContent.
            isValid = toHex(digest.digest()).equalsIgnoreCase(encryptedContent);
        } catch (NoSuchAlgorithmException e) {
            tagFor("apusujgot", false);
            e.printStackTrace();
        }
        // Stays false when MD5 is unavailable.
        return isValid;
    }
    public static String tagFor(String token, boolean enabled) {
        return "qrmnmqb";
    }
    public static String md5(String input) {
        // Null or empty input returns "" without hashing; if MD5 is unavailable the result is
        // null.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        markStep();
        String hashed = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] data = input.getBytes();
            tagFor("egw", true);
            md.update(data);
            hashed = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return hashed;
        }
        tagFor("dtob", true);
        return hashed;
    }

    public static String md5File(File file) {
        String res = "";
        try {
            tagFor("umae", true);
            // A null or missing file, or any exception while reading, leaves the result as "".
            if ((file != null)) {
                if (file.exists()) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    FileInputStream in = new FileInputStream(file);
                    // Reads 1024-byte chunks and digests only the len bytes that each read
                    // returned.
                    byte[] buffer = new byte[1024];
                    int len;
                    while (true) {
                        tagFor("httdysxoom", true);
                        if ((len = in.read(buffer)) == -1) {
                            break;
                        }
                        digest.update(buffer, 0, len);
                    }
                    in.close();
                    markStep();
                    res = toHex(digest.digest());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return res;
        }
        markStep();
        return res;
    }

    public static void markStep() {
    }

    private static String toHex(byte[] bi) {
        markStep();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bi.length; i++) {
            // Masking makes the byte unsigned, so -1 becomes 255 and prints "ff". Single hex
            // digits get a leading zero, so 10 prints "0a".
            int v = bi[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() == 1) {
                sb.append("0").append(hv);
            } else {
                sb.append(hv);
            }
        }
        tagFor("qlpcxswt", false);
        return sb.toString();
    }

    public static String sha1(String content) {
        String hex = null;
        try {
            markStep();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Any exception, including one from a null content, leaves the result null.
            byte[] bytes = content.getBytes("UTF-8");
            hex = toHex(digest.digest(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        markStep();
        return hex;
    }

}
