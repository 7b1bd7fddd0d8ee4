/*
 * Keeps two string sets of group ids in MMKV's default instance, one for likes and one for saves.
 * Each add or remove reads the set, changes a copy and writes it back.
 */
package favor;

import com.bytedance.sdk.dp.IDPNativeData;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the news items the user liked or saved in the content feeds, by group id, in MMKV.
 */
public class FavorManager {

    private static final String KEY_LIKE = "favor_like_group_ids";
    private static final String KEY_FAVOR = "favor_favor_group_ids";

    private static final FavorManager INSTANCE = new FavorManager();

    private FavorManager() {
    }

    public static FavorManager getInstance() {
        return INSTANCE;
    }

    public void addLike(IDPNativeData data) {
        update(KEY_LIKE, data, true);
    }

    public void removeLike(IDPNativeData data) {
        update(KEY_LIKE, data, false);
    }

    public void addFavor(IDPNativeData data) {
        update(KEY_FAVOR, data, true);
    }

    public void removeFavor(IDPNativeData data) {
        update(KEY_FAVOR, data, false);
    }

    /**
     * synchronized so that two updates cannot both read the old set and lose one of the changes.
     */
    private synchronized void update(String key, IDPNativeData data, boolean add) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Works on a copy of the stored set; adding an id already there, or removing one that is
        // absent, leaves the set as it was.
        Set<String> ids = new HashSet<>(mmkv.getStringSet(key, new HashSet<>()));
        String id = String.valueOf(data.getGroupId());
        if (add) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        mmkv.putStringSet(key, ids).apply();
    }
}
