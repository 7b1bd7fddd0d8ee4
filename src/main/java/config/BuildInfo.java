/*
 * Compile-time constants for this library build: a release build with debugging off, version name
 * 1.0 and version code 1.
 */
package config;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final String LIBRARY_ID = "jaygoo.library.converter";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
