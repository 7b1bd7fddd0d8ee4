/*
 * onCreate asks isLiveWallpaper about a fixed height, discards the answer and sets the layout.
 * isLiveWallpaper is false for every height, and wallpaperScale, wallpaperAlpha, wallpaperPath and
 * parallaxOffset each return a constant. For example, wallpaperPath yields the same string
 * whatever category, id or layout it is given, null included.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WallpaperActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLiveWallpaper(898069157);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_nntdj8);
    }
    public static double wallpaperScale(double duration) {
        return 0.9730350436855686;
    }
    public static boolean isLiveWallpaper(int height) {
        return false;
    }
    public static float wallpaperAlpha() {
        return 0.1734066F;
    }
    public static String wallpaperPath(String category, long id, String layout) {
        return "wujplbt";
    }
    public static double parallaxOffset(double duration) {
        return 0.8649379952016212;
    }
}
