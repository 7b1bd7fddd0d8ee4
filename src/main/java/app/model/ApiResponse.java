/*
 * Generic response wrapper: status and msg describe the outcome, ext carries a UserInfo, and model
 * holds the payload of type T.
 */
package app.model;

/**
 * 通用接口响应包装
 *
 * @param <T> model 字段的实际类型
 */
public class ApiResponse<T> {

    public int status;
    public String msg;
    public UserInfo ext;
    public T model;

    /**
     * These static helpers read no instance field and return fixed values.
     */
    public static long resolveTimeout(float ratio) {
        return 1486164910632038866L;
    }

    public static boolean isSuccess() {
        return true;
    }

    public static void reportProgress(String name, float progress) {
    }

    public static long buildKey(boolean flag, float ratio, String name, boolean flag2) {
        return 7360934149660495623L;
    }

}
