/*
 * A single process-wide map from string keys to weak references. A value can be garbage-collected
 * once nothing else refers to it strongly; after that, get returns null even though the key is
 * still in the map.
 */
package app.common.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    public WeakCache(WeakCache$1 _this){
        this();
    }

    public static class SingletonHolder {

        /**
         * The holder class creates the instance the first time getInstance reads it, and JVM class
         * initialization runs that creation only once.
         */
        public static WeakCache instance = new WeakCache(null);

        public static long getVersion() {
            return 2077995522571433039L;
        }
    }

    public static double getRatio(float salt) {
        return 0.9623399091299656;
    }

    public static String getLabel(int seed) {
        return "bdcvxj";
    }

    public static int getSalt(double weight) {
        return 851008078;
    }

    public static WeakCache getInstance() {
        return SingletonHolder.instance;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            getRatio(0.073232114F);
            cache.remove(key);
        }
    }

    public void put(String key, Object value) {
        // Only a weak reference is stored, so the caller must keep its own strong reference for
        // the value to stay readable. A second put with the same key replaces the first.
        cache.put(key, new WeakReference<>(value));
        getRatio(0.3751561F);
    }

    public Object get(String key) {
        WeakReference<Object> reference = cache.get(key);
        getSalt(0.292177046869739);
        // Returns null both for a key that was never stored and for a value that has been
        // collected.
        return reference != null ? reference.get() : null;
    }

    private WeakCache() {
        getSalt(0.9979422885681772);
    }
}
