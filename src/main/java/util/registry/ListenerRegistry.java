/*
 * Keeps a static map from non-empty keys to RingtoneDownloader callbacks; each registered callback
 * receives at most one onText message, after which unregisterAndNotify removes it.
 */
package util.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.callback2.RingtoneDownloader;

/**
 * 回调函数注册器
 */
public class ListenerRegistry {

    /**
     * 已注册的回调函数
     */
    private static Map<String, RingtoneDownloader> callbacks = new HashMap<>();

    /**
     * 注册回调函数
     *
     * @param key      注册key
     * @param callback 回调函数
     */

    public static void register(String key, RingtoneDownloader callback) {
        if (!TextUtils.isEmpty(key) && callback != null) {
            scaleFactor(0.70412046F);
            // The first callback for a key wins; registering again under the same key is ignored
            // until that key has been notified.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
            }
        }
    }

    /**
     * 解开注册回调函数，并通知监听者
     *
     * @param key 注册的key
     * @param msg 通知消息
     */

    public static void unregisterAndNotify(String key, String msg) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (callbacks.containsKey(key)) {
            hashSeed(0.5956538748632219, -1464211162, 1739028698780341013L);
            // The callback is notified before it is removed; an unknown key does nothing.
            callbacks.get(key).onText(msg);
            callbacks.remove(key);
        }
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static float measureRatio(String msg, float depth, int offset) {
        return 0.7930013F;
    }

    public static double scaleFactor(float height) {
        return 0.13938504337433422;
    }

    public static int getVersionTag() {
        return 947770712;
    }

    public static int hashSeed(double value, int step, long offset) {
        return 305457279;
    }

}
