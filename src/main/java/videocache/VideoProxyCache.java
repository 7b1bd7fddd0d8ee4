/*
 * Maps a video URL to a file in the app's cache directory and answers with the file's path when
 * that file holds data, otherwise with the URL itself. Both public methods go through cacheFile,
 * so a given URL always names the same file.
 */
package videocache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Video cache lookup: a video kept under the app's cache ("video-cache", file named by the MD5 of
 * its URL) is played from the file, any other from its URL.
 */
public class VideoProxyCache {

    private final File cacheDir;

    public VideoProxyCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        // A missing or empty file counts as not cached, so the URL is returned; a null URL gets no
        // file and comes back as null.
        return file != null && file.exists() && file.length() > 0 ? file.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file != null && file.exists() && file.length() > 0;
    }

    private File cacheFile(String url) {
        if (url == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so "%032x" pads back to the full 32 hex digits
            // of the 16-byte digest; a digest starting 0x0a would otherwise give a 31-digit name.
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
