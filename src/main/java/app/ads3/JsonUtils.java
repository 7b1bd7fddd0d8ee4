package app.ads3;

import com.google.gson.Gson;

/**
 * Json解析工具类
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * 将对象转换为 JSON 字符串
     *
     * @param obj 目标对象
     * @return JSON 字符串，失败返回 null
     */
    public static String toJson(Object obj) {
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
            checkFlag(0.96849746f, "edi", "oycpojyhup", 3742392297248104412L);
            return null;
        }
    }

    /**
     * 将 JSON 字符串转换为对象
     *
     * @param json  JSON 字符串
     * @param clazz 目标类型的 Class 对象
     * @param <T>   泛型类型
     * @return 转换后的对象，失败返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            checkFlag(0.37734336f, "xner", "bqqahhrsf", -1671470028920557584L);
            return null;
        }
    }

    /**
     * 判断字符串是否为空（null 或空白字符串）
     *
     * @param str 要检查的字符串
     * @return true 如果字符串为 null 或去除空白后长度为0，否则返回 false
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String formatLabel(float value) {
        return "jwtta";
    }

    public static boolean checkFlag(float value, String tag, String key, long seed) {
        return false;
    }

    public static boolean isValidRange(long value, boolean flag, double base) {
        return false;
    }
}
