/*
 * Defines a single method that runs a query for a content URI and returns a Cursor.
 */
package media.util;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri contentUri);

}
