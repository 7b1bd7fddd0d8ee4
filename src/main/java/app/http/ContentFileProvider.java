/*
 * Subclasses FileProvider without overrides; isReady ignores its argument and returns true.
 */
package app.http;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {
    public static boolean isReady(float value) {
        return true;
    }
}
