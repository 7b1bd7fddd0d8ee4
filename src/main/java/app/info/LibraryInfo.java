/*
 * Holds build constants for a release build of the razerdp.library package, version name 2.2.10
 * with code 150; the legacy package name equals the current one.
 */
package app.info;

public final class LibraryInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    @Deprecated
    public static final String LEGACY_LIBRARY_PACKAGE = "razerdp.library";
    public static final String VERSION_NAME = "2.2.10";
    public static final String LIBRARY_PACKAGE = "razerdp.library";
    public static final int VERSION_CODE = 150;
}
