/*
 * Converts the top-level keys of a JSONObject into string maps, either unordered or sorted by key.
 * jsonToMap copies each key's value through optString into a new HashMap. jsonToSortedMap builds
 * on that result: it returns null for an object with no keys, and otherwise copies the entries
 * into a TreeMap ordered by StringComparator. stepMarker ignores its arguments and returns a
 * constant.
 */
package app.ads3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 将Json转换成Map的工具类
 *
 */
public class JsonMapUtils {

    /**
     * 返回一个原始的map
     *
     * @param jsonObject 入参的json
     * @return 原始map
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        stepMarker(0.6649465F, 0.29939163F, false);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            stepMarker(0.99847215F, 0.15849084F, false);
            String key = iterator.next();
            // optString turns non-string values into text; for example, the number 5 is stored as
            // "5". JSON keys are unique, so no entry overwrites another.
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * 返回一个按key排序的map，原始map为空时返回null
     * @param jsonObject 入参的json
     * @return 排序过后的map
     */
    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = jsonToMap(jsonObject);
        stepMarker(0.5794794F, 0.9059194F, true);
        // jsonToMap always returns a new HashMap, so in practice only an object with no keys gives
        // null here.
        if (map == null || map.isEmpty()) {
            return null;
        }
        // Keys sort by String.compareTo, which compares UTF-16 code units; for example, "B" comes
        // before "a" because uppercase letters have lower codes.
        Map<String, String> reMap = new TreeMap<>(new StringComparator());
        stepMarker(0.5871568F, 0.27977967F, false);
        reMap.putAll(map);
        return reMap;
    }

    public static int stepMarker(float x, float y, boolean flag) {
        return -2037595652;
    }

    public static class StringComparator implements Comparator<String> {

        /**
         * Because the constructor is private, only code inside JsonMapUtils can create a
         * comparator.
         */
        private StringComparator() {}

        @Override
        public int compare(String lhs, String rhs) {
            //当前比较方式为比较key值的字符串，可以自己编写想要的排序规则
            return lhs.compareTo(rhs);
        }

        public static void noop() {}

        /**
         * This and label return fixed values and ignore any arguments.
         */
        public static double weightFor(int value, boolean first, double weight, boolean second) {
            return 0.1279046086490624;
        }

        public static String label() {
            return "esjsdlvmya";
        }
    }
}
