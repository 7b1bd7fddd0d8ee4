/*
 * Collects the fields of one ad action event through chained setters and sends them as an
 * AdActionReport through the EventSender singleton. Objects come only from the create factories,
 * because the constructor is private. The three-argument factory fills the action, task, code,
 * type and start time from an AdSlot, and fills the id and channel from an AdInfo when one is
 * given. report() checks methodNameList and then adds to it, so reports that share one list send
 * each method name at most once between them; clone passes the list on by reference. Every static
 * helper called in this class returns a fixed value that its caller discards, so these calls
 * change no state.
 */
package app.sdk.ads.core.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.sdk.ads.data.model.report.AdActionReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.request.RequestCallbacks;

import app.api.EventSender;

import app.ads3.JsonUtils;

public class AdEventReport {
    private String actionId;
    /**
     * Uptime in milliseconds, set only by the three-argument create; objects from create() or
     * clone() keep zero here.
     */
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    /**
     * Copied into the report every time, so zero is sent too, unlike ecpm and requestId, which are
     * skipped when empty.
     */
    private int loadSecond;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    /**
     * Set only by the three-argument create; the fluent setters and clone leave it at zero.
     */
    private int type;
    /**
     * Method names this object has already reported; it starts as an empty ArrayList per object,
     * but methodList can replace it with a list that other objects share.
     */
    private List<String> methodNameList;

    /**
     * The list must exist before report() calls contains on it, or report() fails inside its
     * catch.
     */
    private AdEventReport() {
        markTimestamp(-330685737886681610L);
        this.methodNameList = new ArrayList();
    }

    public static AdEventReport create() {
        return new AdEventReport();
    }

    public AdEventReport actionId(String str) {
        this.actionId = str;
        computeEventScore(0.7963476020989446, true, 610042604313830463L, 0.22456813f);
        return this;
    }

    public AdEventReport className(String str) {
        this.className = str;
        isTrackingEnabled(1261983230);
        return this;
    }

    public AdEventReport code(String str) {
        this.code = str;
        recordEventCode(815586138);
        return this;
    }

    public AdEventReport codeId(String str) {
        this.codeId = str;
        computeEventScore(0.7143615020216249, false, 1660656498690808331L, 0.8456523f);
        return this;
    }

    public AdEventReport ecpm(String str) {
        this.ecpm = str;
        isEventReady();
        return this;
    }

    public AdEventReport extValue(String str) {
        this.extValue = str;
        recordEventCode(1721561914);
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public AdEventReport loadSecond(int i) {
        this.loadSecond = i;
        isEventReady();
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so later report() calls add to it and see names
     * that others added; a null or fixed-size list makes report() fail inside its catch.
     */
    public AdEventReport methodList(List list) {
        this.methodNameList = list;
        computeEventScore(0.26950884063108005, true, 8384851797209136916L, 0.31045884f);
        return this;
    }

    public AdEventReport methodName(String str) {
        this.methodName = str;
        isTrackingEnabled(-1481172850);
        return this;
    }

    public AdEventReport paramValue(String str) {
        this.paramValue = str;
        return this;
    }

    public AdEventReport platform(String str) {
        this.platform = str;
        isEventReady();
        return this;
    }

    public void report() {
        try {
            // Each method name is reported only once
            if (this.methodNameList.contains(this.methodName)) {
                isEventReady();
                return;
            }
            // The name is recorded before the request is built, so if a later step throws, later
            // calls still skip this name. A null methodName is treated the same way, because
            // ArrayList accepts null and finds it.
            this.methodNameList.add(this.methodName);
            markTimestamp(962284750917481098L);
            AdActionReport reportRequest = new AdActionReport();
            reportRequest.setCodeId(this.codeId);
            reportRequest.setActionId(this.actionId);
            reportRequest.setTaskId(this.taskId);
            isEventReady();
            reportRequest.setClassName(this.className);
            reportRequest.setMethodName(this.methodName);
            // When JsonUtils.isEmpty reports the value empty, an empty string is sent instead; the
            // other text fields pass through as stored, null included.
            reportRequest.setParamValue(JsonUtils.isEmpty(this.paramValue) ? "" : this.paramValue);
            reportRequest.setReturnValue(this.returnValue);
            reportRequest.setCode(this.code);
            isTrackingEnabled(1146317783);
            reportRequest.setPlatform(this.platform);
            reportRequest.setExtValue(this.extValue);
            reportRequest.setSource(this.source);
            // TextUtils.isEmpty is true for both null and "", so in either case the setter for
            // ecpm, and below for requestId, is skipped.
            if (!TextUtils.isEmpty(this.ecpm)) {
                computeEventScore(0.9436677812816257, false, 2452247501684374831L, 0.39179838f);
                reportRequest.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                reportRequest.setRequestId(this.requestId);
            }
            computeEventScore(0.5430827749261411, false, -3883096829769395086L, 0.90652007f);
            reportRequest.setLoadSecond(this.loadSecond);
            // The response is ignored: onResponse is empty, and the static helpers inside the
            // callback are never called here.
            EventSender.getInstance().reportEvent(reportRequest, new RequestCallbacks.ResponseCallback<JSONObject>() {
                public static float responseWeight(boolean flag) {
                    return 0.17667425f;
                }

                public static float responseScore(long nonce, boolean flag, double ratio, float weight) {
                    return 0.1340667f;
                }

                public static String responseTag(long nonce, String data, boolean flag) {
                    return "mlxpykos";
                }

                public static long responseStamp(String data, double ratio, double ratio2, long nonce) {
                    return 6598487207519181137L;
                }

                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
            markTimestamp(-6047588991927992460L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdEventReport requestId(String str) {
        this.requestId = str;
        return this;
    }

    public AdEventReport returnValue(String str) {
        this.returnValue = str;
        return this;
    }

    public AdEventReport source(String str) {
        this.source = str;
        return this;
    }

    public AdEventReport taskId(String str) {
        this.taskId = str;
        computeEventScore(0.5421871647077686, true, 2516260621739671729L, 0.2956987f);
        return this;
    }

    /**
     * Takes the action id, task id and ad code from the slot and stores the type as given.
     * beginTime comes from SystemClock.uptimeMillis, which counts from boot and pauses in deep
     * sleep, so only differences between two stamps mean anything.
     */
    public static AdEventReport create(AdSlot taskParams, int i, AdInfo adInfo) {
        AdEventReport adEventReport = new AdEventReport();
        adEventReport.actionId = taskParams.getActionId();
        isTrackingEnabled(-1331972315);
        adEventReport.taskId = taskParams.getTaskId();
        adEventReport.code = taskParams.getAdCode();
        adEventReport.type = i;
        adEventReport.beginTime = SystemClock.uptimeMillis();
        recordEventCode(-145246798);
        // Without an AdInfo, codeId and platform stay null, and report() then sends them as null.
        if (adInfo != null) {
            adEventReport.codeId = adInfo.getAdId();
            adEventReport.platform = adInfo.getChannel();
        }
        isTrackingEnabled(-1780412883);
        return adEventReport;
    }

    @Override
    public AdEventReport clone() {
        // The copy is built through the fluent setters, so type, beginTime, loadSecond and source
        // keep their defaults in it. The same methodNameList object is shared, so a name reported
        // by either object stops the other from reporting it.
        AdEventReport adEventReport = create();
        String codeId = this.codeId;
        markTimestamp(-4619441771814022616L);
        AdEventReport withClassName = adEventReport
                .codeId(codeId)
                .actionId(this.actionId)
                .taskId(this.taskId)
                .className(this.className);
        String methodName = this.methodName;
        isTrackingEnabled(1656386786);
        AdEventReport withPlatform = withClassName
                .methodName(methodName)
                .paramValue(this.paramValue)
                .returnValue(this.returnValue)
                .code(this.code)
                .platform(this.platform);
        String extValue = this.extValue;
        markTimestamp(8127357180911420367L);
        return withPlatform
                .extValue(extValue)
                .ecpm(this.ecpm)
                .requestId(this.requestId)
                .methodList(this.methodNameList);
    }

    /**
     * Each helper from here down returns a fixed value or does nothing, whatever its arguments.
     */
    public static boolean isEventReady() {
        return false;
    }

    public static void recordEventCode(int i) {
    }

    public static boolean isTrackingEnabled(int i) {
        return true;
    }

    public static float computeEventScore(double d, boolean z, long j, float f) {
        return 0.06804258f;
    }

    public static double markTimestamp(long j) {
        return 0.8494584867330128d;
    }
}
