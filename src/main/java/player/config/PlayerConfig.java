/*
 * Final class of player constants. As static final primitives and strings they are inlined into
 * callers, so changing one means recompiling the code that uses it.
 */
package player.config;

/**
 * 播放器配置类.
 */
public final class PlayerConfig {
    public static final String PLAYER_LIB_NAME = "tv.danmaku.ijk.media.player_armv7a";
    public static final boolean DEBUG_ENABLED = false;
    public static final int NO_VALUE = -1;
    public static final String EMPTY_TEXT_A = "";
    public static final String EMPTY_TEXT_B = "";
    public static final String BUILD_TYPE = "release";
}
