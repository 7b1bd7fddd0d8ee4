/*
 * Compile-time constants for a bundled library module: debug flag, library package name and build
 * type.
 */
package app.libinfo;

public final class LibraryBuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.chad.library";
    public static final String BUILD_TYPE = "release";
}
