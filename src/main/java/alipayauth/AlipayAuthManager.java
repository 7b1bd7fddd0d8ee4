/*
 * Drives an Alipay SDK account authorization and then binds the resulting auth code to the user's
 * account through the host's network loader. Both entry points first store the caller's callback.
 * While no platform app id is cached, they call launch, which fetches the app id and pid from the
 * server and then re-enters whichever entry point the fromLogin flag records. launchPage then runs
 * an OpenAuthTask whose result goes to onAlipayResult. launchPageWithCallback goes through
 * requestSignAndAuth, which has the server sign a sorted parameter string, runs AuthTask on a
 * background thread and parses its result on a main-thread Handler. Each success path ends in
 * bindAuthCode, and notifyResult reports an outcome once before clearing the callback.
 */
package alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.SdkBridge;
import app.feed.UrlConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * State is per instance and shared across calls: appId and pid persist once fetched, while
 * listener, fromLogin and signStr are overwritten by each new launch.
 */
public class AlipayAuthManager implements SdkBridge {
    private final String tag = AlipayAuthManager.class.getSimpleName();
    /**
     * Callback for the flow in progress; each entry point replaces it, and notifyResult sets it to
     * null after the first report, so later results for the same flow are dropped.
     */
    private SdkBridge.Callback listener;
    private QfqSdkInfo sdkInfo;
    /**
     * Filled from the server response in launch and empty or null until then, which is what makes
     * both entry points fetch them first.
     */
    private String appId;
    private String pid;
    /**
     * Holds the sorted parameter string, then the same string with &sign= and the server's
     * signature appended; the background auth task reads it from here.
     */
    private String signStr;
    /**
     * Created on the main looper by the first requestSignAndAuth call and reused afterwards.
     */
    private Handler mainHandler;
    private Runnable pendingTask;
    /**
     * Records which entry point launch re-enters after fetching the app id: true for
     * launchPageWithCallback, false for launchPage.
     */
    private boolean fromLogin;
    /**
     * Base URL for the sign and bind requests: the test host when sdkInfo reports debug mode,
     * otherwise the production host, each passed through UrlConfig.resolve; a null sdkInfo selects
     * production.
     */
    private String getServerUrl(){
        if(sdkInfo!=null&&sdkInfo.isDebug()){
            return UrlConfig.resolve("http://nb.test.example/");
        }
        return UrlConfig.resolve("https://nb.example/");
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /** 构建一个参数
     * @param key 参数名
     * @param value 参数值
     * @param isEncode 是否需要编码
     * @return 一个组装好的参数
     */
    private String buildParam(String key, String value, boolean isEncode) {
        // Only the value is URL-encoded and the key is appended as given; for example key scope
        // and value a b give scope=a+b, because URLEncoder encodes a space as a plus sign.
        StringBuilder param = new StringBuilder();
        param.append(key).append("=");
        if (isEncode) {
            try {
                //仅对value进行UTF-8转义
                param.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this raw-value fallback
                // is not expected to run.
                param.append(value);
            }
        } else {
            param.append(value);
        }
        return param.toString();
    }

    /**
     * 去掉末尾字符后按&拆分支付宝返回的参数
     */
    private String[] splitParams(String result){
        // Removes exactly one trailing character and then splits the rest on each &; for example
        // x=1&y=2; becomes the pieces x=1 and y=2.
        result = result.substring(0,result.length()-1);
        return  result.split("&");
    }

    /**
     * 将bundle中键值对转化为String，方便打印
     */
    private String bundleToString(Bundle bundle){
        // A null bundle prints as the text null; otherwise each key becomes one line of the form
        // key=>value.
        if(bundle==null){
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for(String key:bundle.keySet()){
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 将参数集合根据key字典排序，然后拼接为一个字符串
     */
    private String buildSignString(Map<String,String> params){
        //每个参数还要UTF-8转义
        List<String> keys = new ArrayList<>(params.keySet());
        // Keys sort in natural String order, by UTF-16 code unit, so uppercase sorts before
        // lowercase; the text that is signed and later passed to AuthTask follows this order.
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();

        // Every pair but the last gets a trailing &, so the map needs at least one entry, and
        // buildAuthParams always supplies twelve; for example {scope=kuaijie, app_id=A} gives
        // app_id=A&scope=kuaijie.
        for (int i=0;i<keys.size()-1;i++){
            String key = keys.get(i);
            builder.append(buildParam(key, params.get(key), true)).append("&");
        }
        String key = keys.get(keys.size()-1);
        builder.append(buildParam(key, params.get(key), true));//最后一个键值对不拼接&
        return builder.toString();
    }

    /**
     * 由时间和随机数生成15位的字符串标识
     */
    private static String generateRequestId() {
        // Ten characters come from the month-day-hour-minute-second pattern and five more from the
        // decimal text of a random int, which may start with a minus sign; for example 0315142530
        // plus 123456789 is cut to 031514253012345.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String nonceStr = format.format(new Date())+ new Random().nextInt();
        return nonceStr.substring(0, 15);
    }

    /**
     * 构建授权参数集合。
     * 目标服务（target_id）：标识第三方要获取的那个用户的userid。
     */
    private Map<String,String> buildAuthParams(String target_id,boolean isRsa2){

        Map<String,String> authInfoMap = new HashMap<>();
        // appId is the cached field, so this relies on launch having filled it before
        // requestSignAndAuth runs.
        authInfoMap.put("app_id", appId);
        //未获取到pid时使用默认pid
        authInfoMap.put("pid", TextUtils.isEmpty(pid)?"YOUR_ALIPAY_PID":pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        //目标服务（target_id）：标识第三方要获取的那个用户的userid。
        authInfoMap.put("target_id", target_id);
        //强制使用半屏授权页面
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        //签名方式：RSA2 或 RSA
        authInfoMap.put("sign_type",  isRsa2? "RSA2" : "RSA");
        return authInfoMap;
    }


    @Override
    public void launchPage(Activity activity,String appId, int time, Callback mCallback) {
        // The callback is stored before any branch so that both the fetch in launch and the later
        // task result can report to it.
        listener = mCallback;
        fromLogin = false;
        // The field appId, not the parameter of the same name, decides the branch; the parameter
        // is what launch sends to the server and the suffix of the task id.
        if (TextUtils.isEmpty(this.appId)){
            launch(activity,appId, time);
        }else{
            Map<String, String> params = new HashMap<>();
            // The auth URL carries the cached platform app id and a fixed scope and state.
            String initUrl = "https://authweb.alipay.com/auth?auth_type=" +
                    "PURE_OAUTH_SDK" +
                    "&app_id=" +
                    this.appId +
                    "&scope=auth_user&state=init";
            params.put("url",initUrl);
            String alipayLaunchTaskId = "qfq_alipay_" + appId;
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            openAuthTask.execute(alipayLaunchTaskId, OpenAuthTask.BizType.AccountAuth,
                    params, (resultCode, resultMessage, payResult) -> {
                        onAlipayResult(activity,resultCode, resultMessage, payResult);
                    }, false);
        }
    }



    /**
     * 点击授权之后返回的回调 这里只拿了auth_code去绑定
     *
     * @param resultCode    返回的授权结果码
     * @param resultMessage 返回的结果信息
     * @param payResult     返回的完整响应结果。
     */
    private void onAlipayResult(Activity activity,int resultCode, String resultMessage, Bundle payResult) {
        String resultInfo = String.format("\u7ed3\u679c\u7801: %s" +
                        "\n\u7ed3\u679c\u4fe1\u606f: %s" +
                        "\n\u7ed3\u679c\u6570\u636e: %s",
                resultCode, resultMessage, bundleToString(payResult));

        // 9000 is success and leads to binding the auth_code from the result bundle; 4001 is
        // reported as the app not being installed; any other code is a generic failure.
        switch (resultCode) {
            case 9000:
                String authCode = payResult.getString("auth_code");
                bindAuthCode(activity, authCode);
                break;
            case 4001:
                notifyResult(false,"未安装支付宝");
                break;
            default:
                notifyResult(false,"支付宝授权失败！");
                break;
        }

    }

    @Override
    public void launchPageWithCallback(Activity activity, String chl, int time, Callback mCallback) {
        // fromLogin is set before launch can run, so that its response re-enters this method
        // rather than launchPage.
        fromLogin = true;
        listener = mCallback;
        if (TextUtils.isEmpty(appId)){
            launch(activity,chl,time);
        }else{
            requestSignAndAuth(activity,mCallback);
        }
    }

    /**
     * Returns without notifying the callback when sdkInfo or its network loader is missing.
     */
    public void requestSignAndAuth(Activity activity,Callback mCallback){
        if (sdkInfo==null){
            return;
        }
        QfqNetworkLoader qfqNetworkLoader = sdkInfo.getQfqNetworkLoader();
        if (qfqNetworkLoader==null){
            return;
        }
        // A fresh target id is made on each call, and the sorted, URL-encoded string is kept in
        // signStr so the signature is appended to exactly the text that was signed.
        String targetId = generateRequestId();
        Map<String,String> params = buildAuthParams(targetId,true);
        signStr = buildSignString(params);

        JSONObject result = new JSONObject();
        try {
            // The request sends the host's app id and the string to sign to the
            // Share/AlipayRsaSign path.
            result.put("_appid", sdkInfo.getAppId());
            result.put("content", signStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        qfqNetworkLoader.postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", result, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String responseText = "onResponse: sign" + jsonObject;
                try {
                    // A status of 0 and a non-empty sign are both required; other statuses go to
                    // onErrorResponse, and an exception thrown while handling the response is
                    // routed there with its message.
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        JSONObject model = jsonObject.optJSONObject("model");
                        String signStrReceive = model.optString("sign");
                        if (!TextUtils.isEmpty(signStrReceive)) {
                            // The order string becomes the encoded parameters followed by &sign=
                            // and the signature as received, for example
                            // app_id=A&scope=kuaijie&sign=S.
                            signStr+="&sign="+signStrReceive;
                            // Each request makes its own task on its own activity; signStr is
                            // read from the field at run time.
                            // 在子线程中发起授权，结果交给主线程Handler处理
                            pendingTask=()->{
                                Map<String,String> resultMap = new AuthTask(activity).authV2(signStr,true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = resultMap;
                                mainHandler.sendMessage(msg);
                            };
                            // authV2 runs on a new thread rather than the calling one, and its
                            // result map is handed to mainHandler as message 0.
                            new Thread(pendingTask).start();
                        } else {
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errMessage) {
                String errorText = "getThirdAppId 支付宝签名为空：" + errMessage;
                // Every failure of the sign request reports the same fixed message; the received
                // error text is not passed on.
                notifyResult(false, "获取支付宝签名为空");
            }
        });
        // Only the first call creates the handler; later calls reuse it, and the background tasks
        // post their results to it.
        if (mainHandler==null){
            mainHandler=new Handler(Looper.getMainLooper()){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // msg.obj is the map returned by authV2; a missing or empty resultStatus ends
                    // handling without notifying the callback.
                    Map<String,String> auth_result = (Map<String, String>) msg.obj;
                    String resultStatus = auth_result.get("resultStatus");

                    for(Map.Entry<String,String>entry:auth_result.entrySet()){
                        String entryText = " onResult()>> key:" + entry.getKey()+"  value:"+entry.getValue();
                    }
                    if (TextUtils.isEmpty(resultStatus)){
                        return;
                    }
                    String result = auth_result.get("result");
                    if (resultStatus.equals("9000")) {
                        String resultCode = ""; // 返回码 200是成功
                        String authCode = ""; // 授权码
                        // A piece is matched if it contains result_code or auth_code, and the text
                        // between its first and second = is taken, so auth_code=ab gives ab.
                        String[] res = splitParams(result);
                        for (String s : res) {
                            if (s.contains("result_code")) {
                                resultCode = s.split("=")[1];
                            } else if (s.contains("auth_code")) {
                                authCode = s.split("=")[1];
                            }
                        }
                        // Only result code 200 counts as success and leads to binding; any other
                        // value, including none found, reports a system error.
                        if(resultCode.equals("200")){
                            bindAuthCode(activity,authCode);
                        }else {
                            notifyResult(false,"系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {// 用户中途取消
                        notifyResult(false,"用户中途取消");
                    }else {
                        notifyResult(false,"系统异常");
                    }
                }
            };
        }
    }

    /**
     * Reports at most once per stored callback: the listener is cleared after use, so a second
     * report before the next launch call is dropped.
     */
    private void notifyResult(boolean status,String msg){
        if (listener!=null){
            listener.onCallbackResult(status,msg);
            listener=null;
        }
    }

    @Override
    public void launch(Activity activity, String source,int time) {
        // Returns silently if sdkInfo or its loader is missing, and does nothing at all when appId
        // is already cached.
        if (sdkInfo==null){
            return;
        }
        QfqNetworkLoader qfqNetworkLoader = sdkInfo.getQfqNetworkLoader();
        if (qfqNetworkLoader==null){
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            JSONObject result = new JSONObject();
            try {
                // source is sent as the app id for the lookup.
                result.put("_appid", source);//这里是appid，不是渠道号
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", result, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    String responseText = "getThirdAppId onResponse()>> " + jsonObject;
                    try {
                        if (jsonObject != null && jsonObject.optInt("status") == 0) {
                            JSONObject model = jsonObject.optJSONObject("model");
                            // appId and pid are cached on the instance, so later launches skip
                            // this request.
                            appId=model.optString("aliPayId");
                            pid=model.optString("pid");
                            if (TextUtils.isEmpty(appId)) {
                                notifyResult(false,"支付宝平台应用id为空");
                                return;
                            }
                            // Re-entering the original entry point continues the flow; with appId
                            // now non-empty it takes the auth branch instead of calling launch
                            // again.
                            if (fromLogin){
                                launchPageWithCallback(activity,source,time,listener);
                            }else {
                                launchPage(activity,source,time,listener);
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String errMessage) {
                    String errorText = "getThirdAppId 支付宝授权失败：" + errMessage;
                    // Same once-only report as notifyResult, done inline.
                    if (listener != null) {
                        listener.onCallbackResult(false, "获取支付宝平台应用id失败");
                        listener=null;
                    }
                }
        });
        }
    }
    /**
     * Returns without reporting when sdkInfo or its loader is missing; otherwise it posts the auth
     * code to Share/BindAlipay at the base from getServerUrl and turns the server's status into
     * the final report.
     */
    private void bindAuthCode(Activity activity, String authCode) {
        if (sdkInfo==null){
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader==null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String responseText = "bindAlipay onResponse()>> " + jsonObject;
                try {
                    if (jsonObject != null) {
                        // Nothing is reported when the callback was already cleared.
                        if (listener != null) {
                            int status = jsonObject.optInt("status");
                            // Status 0 is success; otherwise the message joins the status and the
                            // server's msg with a full-width colon, so status 3 and msg busy give
                            // 3：busy.
                            if (status == 0) {
                                notifyResult(true,"支付宝绑定成功");
                            } else {
                                notifyResult(false,status + "：" + jsonObject.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
            @Override
            public void onErrorResponse(String errMessage) {
                String errorText = "bindAlipay 支付宝授权失败：" + errMessage;
                // Network failures and exceptions in onResponse both end here with a fixed
                // message.
                notifyResult(false,"绑定支付宝失败！");
            }
        });
    }

}
