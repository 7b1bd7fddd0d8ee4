/*
 * Holds the tab layout library's package name, build type, flavor, version code, version name and
 * debug flag as compile-time constants.
 */
package app.tabs;

/**
 * Build configuration constants of the tab layout library.
 */
public final class LibraryBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.ogaclejapan.smarttablayout.utils";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "2.0.0";
  public static final boolean DEBUG = false;
}
