/*
 * Callback pair for event notices that carry a code and message and for a dismissal notice; the
 * static helpers return constants or do nothing and read no arguments.
 */
package app.adcallback;

/**
 * 事件回调
 */
public interface InitCallback {
    static void noopCodeSettle(int count){
    }

    static String constantStringForCode(float count,boolean flag){
        return "ojcpgqmhr";
    }

    static String constantStringForCodeB(){
        return "bpuguixkot";
    }

    static float constantFloatForCode(int count, float floatValue, double scale, long point){
        return 0.93717784F;
    }

    /**
     * 事件通知
     *
     * @param code    事件码
     * @param message 事件信息
     */
    void onCodeEvent(int code, String message);

    /**
     * 结束通知
     */
    void onCodeDismiss();
}
