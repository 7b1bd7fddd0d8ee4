/*
 * Holds fixed build constants and sentinel values for the rest of the app. Nothing here depends on
 * runtime state: isFeatureEnabled always returns true, and computeSeed returns one constant
 * whatever its arguments.
 */
package app.config6;

/**
 * Build configuration constants.
 */
public final class AppConfig {
  public static final String APPLICATION_ID = "com.call.intelligentring";
  public static final String BUILD_TYPE = "release";
  public static final String PROJECT = "intelligentring";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 172;
  public static final String VERSION_NAME = "1.7.2";
  public static final String UM_API_KEY = "YOUR_API_KEY";
  public static final String UM_APP_ID = "YOUR_APP_ID";
  /**
   * SIGN: DE:B8:D6:D5:C1:52:C5:BE:1F:C3:B8:A5:73:B9:DA:46
   */
  public static final String SIGN = "DE:B8:D6:D5:C1:52:C5:BE:1F:C3:B8:A5:73:B9:DA:46";

  public static final Double NO_VALUE = -1.0;

  public static boolean isFeatureEnabled() { return true; }

  /**
   * ALIAS_NO_VALUE and FALLBACK_VALUE refer to the same boxed Double as NO_VALUE, so all three
   * read -1.0.
   */
  public static final Double ALIAS_NO_VALUE = NO_VALUE;

  public static long computeSeed(float interval, double ratio, boolean invert) { return 2542336522109860225L; }

  public static final Double FALLBACK_VALUE = ALIAS_NO_VALUE;
}
