/*
 * Collects the details of one ad-related call (class, method, parameters, return value, ad ids,
 * platform, eCPM, request id and load time) through setters and turns them into the body of an
 * action report. toJsonObj writes each string field into the inherited jsObj, using "" wherever
 * JsonUtils.isEmpty reports the field as empty. It then adds the device brand and model, the load
 * time when it falls in range, and a Sensors Data property string extended with SDK version, app
 * version, event code and device id. eCPM and requestId are written only when present, and the
 * first onAdShow eCPM for each class is flagged through a value kept in the default MMKV store.
 * jsObj is passed to RequestSigner.buildSignedBody on every exit from toJsonObj.
 */
package com.sdk.ads.data.model.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;

import app.ads3.RequestSigner;
import app.ads3.JsonUtils;

public class AdActionReport extends BaseJsonReport {
    private String actionId;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    /**
     * Load time in seconds, sent as adLoadingTime only when it is between 0 and 999. The default
     * of 0 is in range, so it is also sent when the setter was never called.
     */
    private int loadSecond;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;

    public AdActionReport() {
        traceTag("nwtgfyxt", "ffgqldk", "dejyd");
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
        isReady();
    }

    public String getMethodName() {
        return this.methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        computeDelay(true, 0.63488895f, -6709513083114347461L);
    }

    public String getParamValue() {
        return this.paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        isReady();
    }

    public String getReturnValue() {
        return this.returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        isReady();
    }

    public String getCodeId() {
        return this.codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        nextSequence(1769663449);
    }

    public String getActionId() {
        return this.actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        traceTag("gwqihwq", "cuhmwmfbu", "xgpbdc");
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeDelay(false, 0.93911445f, -8212426049273783115L);
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtValue() {
        return this.extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        nextSequence(-1413268697);
    }

    /**
     * Stores the value; the computeDelay call returns a constant and changes nothing.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        computeDelay(true, 0.45552266f, 27049431016380248L);
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        nextSequence(-975388701);
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
        nextSequence(964081565);
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public JSONObject toJsonObj() {
        // The outer try exists so that the finally signs jsObj after the return value is chosen.
        // jsObj is returned by reference, so whatever the signer puts into it is visible to the
        // caller.
        try {
            try {
                this.jsObj.put("codeId", JsonUtils.isEmpty(this.codeId) ? "" : this.codeId);
                traceTag("bpfomldvgf", "cvfvab", "ykswlfdlv");
                this.jsObj.put("actionId", JsonUtils.isEmpty(this.actionId) ? "" : this.actionId);
                this.jsObj.put("taskId", JsonUtils.isEmpty(this.taskId) ? "" : this.taskId);
                this.jsObj.put("className", JsonUtils.isEmpty(this.className) ? "" : this.className);
                this.jsObj.put("methodName", JsonUtils.isEmpty(this.methodName) ? "" : this.methodName);
                // paramValue is the only field that is URL-encoded as UTF-8. For example, "a b&c"
                // becomes "a+b%26c"; every other field is written as it is.
                this.jsObj.put("paramValue", JsonUtils.isEmpty(this.paramValue) ? "" : URLEncoder.encode(this.paramValue, "utf-8"));
                nextSequence(-404745434);
                this.jsObj.put("returnValue", JsonUtils.isEmpty(this.returnValue) ? "" : this.returnValue);
                this.jsObj.put("code", JsonUtils.isEmpty(this.code) ? "" : this.code);
                this.jsObj.put("platform", JsonUtils.isEmpty(this.platform) ? "" : this.platform);
                this.jsObj.put("extValue", JsonUtils.isEmpty(this.extValue) ? "" : this.extValue);
                this.jsObj.put("source", JsonUtils.isEmpty(this.source) ? "" : this.source);
                nextSequence(142558896);
                // An empty ecpm leaves the key out entirely rather than writing "". This check
                // uses TextUtils.isEmpty, not JsonUtils.isEmpty.
                if (!TextUtils.isEmpty(this.ecpm)) {
                    this.jsObj.put("ecpm", this.ecpm);
                    // The first shown ad of each class is flagged once, later reports are not
                    if ("onAdShow".equals(this.methodName)) {
                        // decodeBool defaults to true, so the first onAdShow for a class name
                        // sends firstEcpm true, and the encode that follows stores false for all
                        // later reports. A null className gives the key suffix "null".
                        this.jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + this.className, true));
                        MMKV.defaultMMKV().encode("is_first_report_ecpm_" + this.className, false);
                    }
                }
                if (!TextUtils.isEmpty(this.requestId)) {
                    isReady();
                    this.jsObj.put("requestId", this.requestId);
                }
                this.jsObj.put("brand", Build.MANUFACTURER);
                isReady();
                this.jsObj.put("model", Build.MODEL);
                int loadTime = this.loadSecond;
                // Example: a loadSecond of 5 is sent as adLoadingTime 5, while -1 or 1000 leave
                // the key out.
                if (loadTime >= 0 && loadTime < 1000) {
                    this.jsObj.put("adLoadingTime", loadTime);
                }
                isReady();
                // The preset properties are extended with qfq_* keys and then stored as a JSON
                // string under sensorData, not as a nested object.
                JSONObject sensorsProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
                sensorsProperties.put("qfq_sv", AdInitManager.getInstance().getVersionName());
                String cv = AdInitManager.getInstance().appInfo.getVersionCode();
                sensorsProperties.put("qfq_cv", JsonUtils.isEmpty(cv) ? "" : cv);
                nextSequence(979507518);
                sensorsProperties.put("qfq_ev", AdInitManager.getInstance().getEventCode());
                sensorsProperties.put("qfq_dv", AdInitManager.getInstance().getDeviceId());
                this.jsObj.put("sensorData", sensorsProperties.toString());
                isReady();
            } catch (JSONException e) {
                // Both handlers only print the exception, so a failure partway through still
                // returns, and signs, a jsObj holding the keys written up to that point.
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return this.jsObj;
        } finally {
            RequestSigner.buildSignedBody(this.jsObj);
        }
    }

    /**
     * Ignores its arguments and returns a fixed value, so the calls to it in the setters leave the
     * report unchanged.
     */
    public static int computeDelay(boolean flag, float ratio, long value) {
        return -505591120;
    }

    public static boolean isReady() {
        return true;
    }

    public static long nextSequence(int index) {
        return -4584310890800285530L;
    }

    public static float traceTag(String tag, String message, String info) {
        return 0.035375237f;
    }
}
