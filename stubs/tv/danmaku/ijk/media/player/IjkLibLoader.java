// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkLibLoader: the hook that loads the
// player's native libraries (the stand-in player has none to load).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}
