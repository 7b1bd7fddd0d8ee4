/*
 * Provides a Glide image header parser backed by the platform ExifInterface that answers only
 * orientation queries and always reports the image type as unknown, leaving type detection to
 * other parsers. The ByteBuffer overload turns the buffer into a stream and delegates to the
 * stream overload, so both inputs share one orientation rule.
 */
package exif;

import android.media.ExifInterface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifImageHeaderParser implements ImageHeaderParser {
  @NonNull
  @Override
  public ImageType getType(@NonNull InputStream is) throws IOException {
    // Unknown type lets Glide fall through to another registered parser for format detection.
    return ImageType.UNKNOWN;
  }

  @NonNull
  @Override
  public ImageType getType(@NonNull ByteBuffer byteBuffer) throws IOException {
    return ImageType.UNKNOWN;
  }

  @Override
  public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool imageReader)
      throws IOException {
    ExifInterface exifInterface = new ExifInterface(is);
    // A missing orientation tag yields the default 1 (normal); a stored 0 is turned into -1, the
    // value Glide uses for unknown orientation.
    int orientation =
        exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, /* defaultValue= */ 1);
    if (orientation == 0) {
      orientation = -1;
    }
    return orientation;
  }

  @Override
  public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool imageReader)
      throws IOException {
    return getOrientation(ByteBufferUtil.toStream(byteBuffer), imageReader);
  }
}
