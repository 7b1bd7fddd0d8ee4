/*
 * Holds the device's risk count and flag in memory, mirrored from MMKV. The readers call
 * loadCache(false), which reads MMKV only when nothing is loaded yet, then compare the count with
 * a limit from the ad config's risk indicator. report is the only writer: it raises and persists
 * the count, flags the device at the main limit, sends an AdRisk event and shows a warning once
 * the device is flagged.
 */
package app.risk;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ads.AdInitManager;
import app.api.EventSender;
import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AppConfig;
import app.sdk.core.common.risk.RiskWarningActivity;

/**
 * Keeps the device's risk state in MMKV: "AD_RISK_TIMES" counts the risk reports (the ad risk
 * tracker reads it), "is_risk_device" is set once the count reaches the configured limit. The
 * per-format limits of the risk indicator (splash, feed) restrict those formats earlier.
 */
public class RiskDeviceManager implements RiskManager {
    private static final String KEY_RISK_TIMES = "AD_RISK_TIMES";
    private static final String KEY_RISK_DEVICE = "is_risk_device";

    private Context context;
    private String appKey;
    private boolean loaded;
    private int riskTimes;
    private boolean riskDevice;

    @Override
    public void init(Context context, String appKey) {
        // Keeps the application context, so an activity passed in is not retained.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        // Passing true always rereads MMKV, even when a load already happened.
        loadCache(true);
    }

    @Override
    public void initSdk(Context context, String appKey, LoadCallback callback) {
        init(context, appKey);
        if (callback != null) {
            // Reports 0 when the device is flagged and 1 otherwise, read right after the reload
            // above.
            callback.onResult(riskDevice ? 0 : 1);
        }
    }

    @Override
    public void load(Context context, String appKey, LoadCallback callback) {
        initSdk(context, appKey, callback);
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean loadCache(boolean useCache) {
        // With useCache false an earlier load is reused; any other call reads both keys again.
        if (!useCache && loaded) {
            return true;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv == null) {
            return false;
        }
        riskTimes = mmkv.decodeInt(KEY_RISK_TIMES, 0);
        riskDevice = mmkv.decodeBool(KEY_RISK_DEVICE, false);
        loaded = true;
        return true;
    }

    @Override
    public void refresh() {
        loaded = false;
        loadCache(false);
    }

    @Override
    public boolean isBlocked(boolean showWarning) {
        loadCache(false);
        if (riskDevice && showWarning) {
            RiskWarningActivity.showLocalRisk(getContext());
        }
        return riskDevice;
    }

    @Override
    public boolean isRestricted() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        loadCache(false);
        // A limit of 0 or less turns the check off. Example: limit 3 with riskTimes 3 gives true,
        // with 2 gives false.
        return indicator != null && indicator.getLimit() > 0 && riskTimes >= indicator.getLimit();
    }

    @Override
    public boolean isLocked() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        loadCache(false);
        return indicator != null && indicator.getSplashLimit() > 0 && riskTimes >= indicator.getSplashLimit();
    }

    @Override
    public boolean isSuspended() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        loadCache(false);
        return indicator != null && indicator.getFeedLimit() > 0 && riskTimes >= indicator.getFeedLimit();
    }

    /**
     * Counts the report, sends it to the server and, once the limit is reached, flags the device
     * and shows the warning (the exit warning when the indicator asks for it).
     */
    @Override
    public synchronized void report(boolean isShowExit, String reason, String reasonDetail) {
        loadCache(false);
        // Synchronized so two reports on this instance cannot both read the same count and both
        // write count plus one.
        riskTimes++;
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(KEY_RISK_TIMES, riskTimes);
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // No indicator means limit 0, so reports still count and send events but never flag the
        // device. Example: limit 5 and a stored count of 4: this report makes 5 and flags the
        // device.
        int limit = indicator == null ? 0 : indicator.getLimit();
        if (limit > 0 && riskTimes >= limit) {
            riskDevice = true;
            mmkv.encode(KEY_RISK_DEVICE, true);
        }
        JSONObject params = new JSONObject();
        try {
            params.put("reason", reason);
            params.put("reasonDetail", reasonDetail);
            params.put("riskTimes", riskTimes);
            params.put("limit", limit);
            params.put("isRiskDevice", riskDevice);
        } catch (Exception e) {
        }
        EventSender.getInstance().sendEvent("AdRisk", params, null, null);
        // Tests the flag, not this report's outcome, so every report after the device was flagged
        // shows the warning again.
        if (riskDevice) {
            if (isShowExit) {
                RiskWarningActivity.showRiskExit(getContext(), reason);
            } else {
                RiskWarningActivity.showLocalRisk(getContext());
            }
        }
    }

    private Context getContext() {
        return context != null ? context : AdInitManager.getInstance().getContext();
    }

    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        // Returns null when the ad config or its template is missing, which the callers treat as
        // no limit.
        if (adConfig == null || adConfig.getTemplate() == null) {
            return null;
        }
        return adConfig.getTemplate().getRiskIndicator();
    }
}
