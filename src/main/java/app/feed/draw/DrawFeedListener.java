/*
 * Base listener for a short-video draw feed, in which most callbacks only build a log line for the
 * event. A subclass supplies the quiz layout through getLayoutId and receives onPageChange with a
 * position and group id taken from the page-change map. Every other callback builds a message
 * string for logDebug, which discards it, and calls traceMarker, whose constant result is dropped.
 * joinOptions flattens quiz options into a comma list for the quiz log line.
 */
package app.feed.draw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class DrawFeedListener extends IDPDrawListener {

    /**
     * Inflates the subclass layout with attachToRoot false, so the returned view is not yet a
     * child of parent, while parent still supplies its layout params.
     */
    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logDebug("onCreateQuizView");
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        // Expects a non-null map: map.toString() runs unguarded, so a null map throws
        // NullPointerException here, as in the other single-map click and video callbacks.
        logDebug("onDPClickAuthorName map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        logDebug("onDPClickAvatar map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPClickComment(Map<String, Object> map) {
        logDebug("onDPClickComment map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
        logDebug("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPClickShare(Map<String, Object> map) {
        logDebug("onDPClickShare map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPClose() {
        logDebug("onDPClose");
        traceMarker();
    }

    @Override
    public void onDPPageChange(int position) {
        logDebug("onDPPageChange: " + position);
        traceMarker();
    }

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        logDebug("onDPPageStateChanged pageState = " + pageState.toString());
    }

    @Override
    public void onDPRefreshFinish() {
        logDebug("onDPRefreshFinish");
        traceMarker();
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        logDebug("onDPReportResult isSucceed = " + isSucceed);
        traceMarker();
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        // Null and empty maps take the same branch, so an empty map is never printed as {}.
        if (map == null || map.isEmpty()) {
            traceMarker();
            logDebug("onDPRequestFail code = " + code + ", msg = " + msg);
        } else {
            logDebug("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
        }
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        // The map is never read, so it may be null here.
        logDebug("onDPRequestStart");
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // A null list prints "null" in place of a size; a three-item list prints "list size:3".
        logDebug("onDPRequestSuccess list size:" + (list != null ? list.size() : "null"));
        traceMarker();
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        logDebug("onDPVideoCompletion map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        logDebug("onDPVideoContinue map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        logDebug("onDPVideoOver map = " + map.toString());
        traceMarker();
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        logDebug("onDPVideoPause map = " + map.toString());
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        logDebug("onDPVideoPlay map = " + map.toString());
    }

    @Override
    public void onQuizBindData(View quizView, List<String> options, int correctIndex, int selectedIndex,
            IDPQuizHandler handler, Map<String, Object> map) {
        // Runs the SDK's default binding before logging.
        super.onQuizBindData(quizView, options, correctIndex, selectedIndex, handler, map);
        traceMarker();
        // map.get on a missing key yields null, which prints as "null", but map itself must not be
        // null; options [A, B] print as "A,B".
        logDebug("onQuizBindData: options:" + joinOptions(options) + ", answer = " + correctIndex
                 + ", last answer = " + selectedIndex + ", isCap = " + map.get("is_cap")
                 + " title = " + map.get("title")
                 + " group_id = " + map.get("group_id"));
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Returns an empty string for null or empty input, which also keeps deleteCharAt below from
     * running on an empty builder.
     */
    public String joinOptions(List<String> options) {
        if (options == null || options.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        traceMarker();
        // A null element is appended as "null".
        for (String option : options) {
            builder.append(option);
            builder.append(",");
        }
        traceMarker();
        // Drops the comma after the last option: ["yes", "no"] builds "yes,no," and then returns
        // "yes,no".
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Every callback sends its message here, but the caller builds the string first, so a null map
     * fails in the caller and not here.
     */
    public void logDebug(String msg) {
        // The message is only evaluated, it is not written anywhere
        String.valueOf(msg);
        traceMarker();
    }

    /**
     * 实际 callback
     */
    public abstract void onPageChange(int position, String id);

    /**
     * The only override that reaches the abstract onPageChange; with a null map it returns early
     * and the subclass hears nothing of that page change.
     */
    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        Object groupId;
        if (map == null) {
            traceMarker();
            return;
        }
        // A missing key and a key mapped to null both leave groupId null, which is passed on as an
        // empty id.
        if (map.containsKey("group_id")) {
            groupId = map.get("group_id");
        } else {
            groupId = null;
        }
        // Other values go through String.valueOf, so a Long 42 becomes "42".
        onPageChange(position, groupId == null ? "" : String.valueOf(groupId));
        // Logged after the subclass callback, so an exception thrown there skips this line.
        logDebug("onDPPageChange: " + position + ", map = " + map.toString());
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        // Unlike the one-argument overload, this one includes the map and so requires it to be
        // non-null.
        logDebug("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        traceMarker();
    }

    /**
     * Returns a fixed int and touches no state; every call in this class drops the result.
     */
    public static int traceMarker() {
        return 209846366;
    }

}
