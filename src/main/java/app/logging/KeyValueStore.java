/*
 * Contract for a store of string values keyed by string, with single-key, bulk and clear
 * operations and a Map view.
 */
package app.logging;

import java.util.Map;

public interface KeyValueStore {
    void clear();
    String get(String key);
    void putAll(Map<String, String> map);
    void remove(String key);
    void put(String s, String value);
    Map<String, String> asMap();
}
