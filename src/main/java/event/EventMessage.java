/*
 * Carries a title string and a payload object, both set by the constructor and exposed as public
 * mutable fields. Five public string constants sit alongside them, each value equal to its name
 * without the ACTION_ prefix.
 */
package event;

public class EventMessage {

    public static final String ACTION_START_CALL_SERVICE = "START_CALL_SERVICE";
    public static final String ACTION_REFRESH_INDEX_DATA = "REFRESH_INDEX_DATA";
    public static final String ACTION_REQUEST_STORAGE_PERMISSION = "REQUEST_STORAGE_PERMISSION";
    public static final String ACTION_WITHDRAW_WINDOW_SHOW = "WITHDRAW_WINDOW_SHOW";
    public static final String ACTION_FORBIDDEN_NOTIFICATION_LISTENER_SERVICE = "FORBIDDEN_NOTIFICATION_LISTENER_SERVICE";
    public String title;

    public static boolean isReady() {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    public static int getLimit() {
        return 1788237762;
    }

    public Object payload; //携带的对象

    /**
     * Stores both arguments as given, with no null check on either.
     */
    public EventMessage(String title, Object payload){
        this.title = title;
        isReady();
        this.payload = payload;
    }

    public static String getCode() {
        return "bjrks";
    }
}
