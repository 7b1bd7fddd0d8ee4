/*
 * Sends user-event reports until one succeeds and then stops sending. Each event has its own MMKV
 * boolean, which is written only in the success callback. Until that flag is set, every call sends
 * the report again, including calls made while an earlier request is still pending.
 */
package app.ads3;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.api.EventSender;
import app.request.RequestCallbacks;

public class UserRecords {
    public static void requestAuthReject(int code) {
        // The key includes the code, so each reject code is tracked separately; for example, code
        // 3 uses UserAuthReject3.
        boolean openMatch = MMKV.defaultMMKV().getBoolean("UserAuthReject" + code, false);
        if(!openMatch){
            EventSender.getInstance().reportUserEvent(code, new RequestCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    //请求成功后，记录一个本地标识，表示已经调用过接口了
                    MMKV.defaultMMKV().putBoolean("UserAuthReject" + code, true);
                }
            }, null);
        }

    }

    public static void requestOpenMatch() {
        boolean openMatch = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        if(!openMatch){
            // Fixed event code 2, whose sent flag is stored under UserOpenMatch.
            EventSender.getInstance().reportUserEvent(2, new RequestCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    //请求成功后，记录一个本地标识，表示已经调用过接口了
                    MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                }
            }, null);
        }
    }
    public static void requestOpenRecord() {
        boolean openMatch = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        if(!openMatch){
            // Fixed event code 1, whose sent flag is stored under UserOpenRecord.
            EventSender.getInstance().reportUserEvent(1, new RequestCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    //请求成功后，记录一个本地标识，表示已经调用过接口了
                    MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                }
            }, null);
        }
    }
}
