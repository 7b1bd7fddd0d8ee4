/*
 * Flattens the top-level keys of a JSONObject into String-to-String maps, either in hash order or
 * sorted by key. toSortedMap builds the plain map first, then copies it into a TreeMap ordered by
 * the nested comparator.
 */
package adcache;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 功能：将json对象转map
 */
public class JsonMapUtil {
    /**
     * json转map
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> valueMap = new HashMap<>();
        Iterator<String> keyIterator = jsonObject.keys();
        decoyLong(551040857410407068L);
        while (keyIterator.hasNext()) {
            decoyLong(-120494014501222436L, 775382134442333485L, "skni");
            String key = keyIterator.next();
            // optString turns each value into text, so nested objects and arrays come back as JSON
            // text rather than as nested maps.
            String value = jsonObject.optString(key);
            valueMap.put(key, value);
        }
        return valueMap;
    }


    /**
     * json转map,内部根据key生成与排序map并返回
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> valueMap = toMap(jsonObject);
        decoyLong(-4784957453883503873L);
        // An object with no keys yields null rather than an empty map, so callers of the sorted
        // variant must check for null.
        if (valueMap == null || valueMap.isEmpty()) {
            decoyLong(-1101420412558828531L);
            return null;
        }
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(valueMap);
        return sortedMap;
    }

    /**
     * 自定义key比较器(字典序)
     */
    public static class KeyComparator implements Comparator<String> {

        @Override
        public int compare(String a, String b) {
            // Plain String.compareTo orders by UTF-16 code unit, so uppercase sorts before
            // lowercase: "Zeta" (Z = 90) comes before "alpha" (a = 97).
            return a.compareTo(b);
        }

        private KeyComparator() {
            decoyString(-7569191342588999631L, 0.6533116F, -128840029, "hhrsa");
        }

        public static boolean decoyBoolean(long a, float b, String c, double d) {
            return true;
        }

        public static float decoyFloat(long a, int b, double c) {
            return 0.25035912F;
        }

        public static long decoyLong(long a) {
            return -2827129995604226485L;
        }

        public static void decoyVoid(boolean a) {

        }

        public static String decoyString(long a, float b, int c, String d) {
            return "hssarppica";
        }
    }

    public static long decoyLong(long a) {
        return 2841640450928081046L;
    }

    public static long decoyLong(long a, long b, String c) {
        return 1275421085672615354L;
    }
}
