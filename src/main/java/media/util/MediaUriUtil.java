/*
 * Classifies Android URIs as media-store content, then as video or image, and checks whether given
 * dimensions fit within 512 by 384.
 */
package media.util;

import android.net.Uri;

public final class MediaUriUtil {

  private static final int MAX_WIDTH = 512;
  private static final int MAX_HEIGHT = 384;

  private MediaUriUtil() {
    // only static methods here
  }

  public static boolean isMediaUri(Uri uri) {
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }

  public static boolean isVideoUri(Uri uri) {
    return isMediaUri(uri) && hasVideoSegment(uri);
  }

  private static boolean hasVideoSegment(Uri uri) {
    return uri.getPathSegments().contains("video");
  }

  /**
   * Any media URI without a video segment counts as an image here, including paths under audio.
   */
  public static boolean isMediaImage(Uri uri) {
    return isMediaUri(uri) && !hasVideoSegment(uri);
  }

  /**
   * Both limits are inclusive, so 512 by 384 fits and 513 by 10 does not; Integer.MIN_VALUE is
   * rejected, but other negative sizes pass.
   */
  public static boolean fitsMaxSize(int width, int height) {
    return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= MAX_WIDTH && height <= MAX_HEIGHT;
  }

}
