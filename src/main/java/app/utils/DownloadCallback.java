/*
 * The TopOffsetProvider given to ScreenUtils2: AdHelper picks the offset, using the window inset
 * when it reports the activity as full screen.
 */
package app.utils;

import android.app.Activity;

import app.ads2.AdHelper;

/**
 * Top offset of the app's pages: the cutout height on screens with a notch, else the status bar
 * height.
 */
public class DownloadCallback implements ScreenUtils2.TopOffsetProvider {

    @Override
    public int getTopOffset(Activity activity) {
        return AdHelper.isFullScreen(activity) ? AdHelper.getWindowInset(activity) : AdHelper.getStatusBarHeight(activity);
    }
}
