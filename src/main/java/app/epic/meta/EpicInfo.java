/*
 * Exposes compile-time build metadata constants; the class holds no methods or mutable state.
 */
package app.epic.meta;

final public class EpicInfo {
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "me.weishu.epic";
    public static final boolean DEBUG = false;
}
