/*
 * Sends "limitWindow" statistics events for a restriction window, carrying the window's name plus
 * either the user's choice or the fact that it was shown.
 */
package adcache;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制窗口数据上报埋点
 */
public class WindowStatistics {

    /**
     * 限制窗口事件上报，目前有两个事件，同意、不同意
     *
     * @param windowName   限制窗口名称
     * @param agreed       “同意”，还是“不同意”
     */
    public static void reportLimitWindowEvent(String windowName, boolean agreed) {
        // Events without a window name are dropped.
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                // 限制窗口名称
                .params("limit_win_name", windowName)
                // 限制窗口事件，有同意，不同意2种
                .params("limit_win_event", agreed ? "同意" : "不同意")
                .send();
    }

    /**
     * 限制窗口展示事件上报
     *
     * @param windowName 限制窗口名称
     */
    public static void reportPopupShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        // This uses the same event name as reportLimitWindowEvent; the limit_win_event value tells
        // the two apart.
        QfqStatistics.create("limitWindow")
                // 限制窗口名称
                .params("limit_win_name", windowName)
                // 限制窗口事件：弹窗展示
                .params("limit_win_event", "弹窗展示")
                .send();
    }

}
