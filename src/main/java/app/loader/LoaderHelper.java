/*
 * Static shortcuts into the shared LoadManager's download call; load always passes index 0, while
 * loadAt lets the caller choose the index.
 */
package app.loader;

import manager.LoadManager;
import request.RingtoneDownloader;

public class LoaderHelper {
    public static void load(RingtoneDownloader url, LoadCallback cb) {
        LoadManager.getInstance().download(url, cb, 0);
    }

    public static void loadAt(RingtoneDownloader url, LoadCallback cb, int index) {
        LoadManager.getInstance().download(url, cb, index);
    }
}
