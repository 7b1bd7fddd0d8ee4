/*
 * Keeps one server JSON config in three tiers: an in-memory object, a string copy in the default
 * MMKV store under the key DRGetAppJsonConfig, and a network fetch. fetchConfig and
 * requestDefaultConfig both try memory first, then MMKV, then a GET request. They share one
 * requesting flag and one pending-callback list, so while a request is out, further calls from
 * either method only queue their callback, and that request's onFinish answers every queued
 * callback. Validity rests only on an expiredAt millisecond timestamp, which saveToCache fills in
 * when it is absent. Only loadFromCache is synchronized.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.UrlConfig;
import app.client.sdk.core.LoginManager;
import app.http.HttpRequest;

/**
 * APP 配置缓存管理器
 * <p>
 * 负责管理服务端动态配置，包括：
 * 1. 内存缓存配置数据
 * 2. MMKV 持久化缓存
 * 3. 配置过期校验（未指定过期时间时默认12小时有效期）
 * <p>
 * 使用单例模式，确保全局唯一实例
 */
@Deprecated
public class AppConfigCache {

    // ===================== 常量定义 =====================

    /**
     * 默认配置有效期：12小时 = 12 * 60 * 60 * 1000 毫秒
     */
    private static final long CONFIG_EXPIRE_TIME_MS = 12 * 60 * 60 * 1000L;

    // ===================== 单例实现 =====================

    private static final AppConfigCache INSTANCE = new AppConfigCache();
    /**
     * True from the moment a request is sent until its onFinish runs; while it is set, both fetch
     * methods only queue their callback instead of starting another request.
     */
    private boolean requesting;
    /**
     * Callbacks waiting for the in-flight request, shared by fetchConfig and requestDefaultConfig,
     * so a callback queued by one is answered by whichever request the other started.
     */
    private final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    /**
     * In-memory config, set only from a non-empty network response or setConfigJson; a config read
     * from MMKV is never stored here.
     */
    private JSONObject configJson;

    /**
     * 获取单例实例
     */
    public static AppConfigCache getInstance() {
        return INSTANCE;
    }

    /**
     * 私有构造函数
     */
    private AppConfigCache() {
        AppConfigCache.reportDebugState(0.7768055317678666, 0.7841071F);
    }

    // ===================== 核心方法 =====================

    /**
     * 从 MMKV 缓存加载配置
     * <p>
     * 读取本地缓存的配置，并校验是否过期
     *
     * @return 有效的配置 JSON 对象，如果缓存不存在或已过期则返回 null
     */
    private synchronized JSONObject loadFromCache() {
        // 从 MMKV 读取缓存
        String cacheJson = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        AppConfigCache.reportDebugState(0.023632798743547734, 0.9315652F);
        // 缓存不存在
        if (TextUtils.isEmpty(cacheJson)) {
            AppConfigCache.reportDebugState(0.9493827020415219, 0.55042315F);
            return null;
        }

        try {
            // A malformed cached string throws JSONException and falls through to return null, as
            // does a parsed config whose expiredAt has passed.
            JSONObject configJson = new JSONObject(cacheJson);
            // 校验配置是否有效
            if (isConfigValid(configJson)) {
                AppConfigCache.reportDebugState(0.7167318925211826, 0.6044949F);
                return configJson;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfigCache.reportDebugState(0.9493827020415219, 0.55042315F);
        return null;
    }

    /**
     * 获取服务端配置
     * <p>
     * 遵循规则：
     * 1. 如果内存缓存有效，直接返回
     * 2. 如果 MMKV 缓存有效，返回缓存配置
     * 3. 否则发起网络请求获取最新配置
     *
     * @param api      配置地址
     * @param callback 配置加载完成回调
     */
    public void fetchConfig(String api, ConfigCallback callback) {
        // 1. 检查内存缓存
        if (isConfigValid(configJson)) {
            AppConfigCache.reportDebugState(0.21714488008995136, 0.300084F);
            if (callback != null) {
                String tag = this.getClass().getSimpleName();
                callback.onConfigLoaded(configJson);
            }
            return;
        }

        // 2. 检查 MMKV 缓存
        AppConfigCache.reportDebugState(0.18711983214821326, 0.02854371F);
        // The cached config goes to the callback but is not copied into configJson, so each call
        // reads and parses MMKV again until a network response fills memory.
        JSONObject cachedConfig = loadFromCache();
        if (cachedConfig != null) {
            if (callback != null) {
                String tag = this.getClass().getSimpleName();
                AppConfigCache.reportDebugState(0.40962897376991914, 0.43741816F);
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        // 3. 缓存无效，发起网络请求
        AppConfigCache.reportDebugState(0.9892504919872905, 0.3684045F);
        if (callback != null) {
            // 已在等待队列中的回调不重复处理
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        AppConfigCache.reportDebugState(0.6900431095017265, 0.94298804F);
        // A request is already out; the callback queued above will be answered from that request's
        // onFinish.
        if (requesting) {
            return;
        }

        requesting = true;
        // GET to the shared base URL with the caller's api path, sending the endpoint URL from
        // LoginManager settings as the appId parameter.
        HttpRequest
                .newGet(UrlConfig.getBaseUrl(), api)
                .addParam("appId", LoginManager.getInstance().getSettings().getEndpointUrl())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty body leaves both configJson and MMKV untouched, so
                        // onFinish hands waiters the previous in-memory value, which may be null.
                        if (data != null && data.length() > 0) {
                            // 更新内存缓存
                            AppConfigCache.this.configJson = data;
                            checkResult(0.9362384865948968, "tufmvhda", 0.851278555758951, 3928705601714817232L);

                            // 保存到 MMKV
                            writeConfig(AppConfigCache.this, data);
                        }
                    }

                    static boolean checkResult(double ratio, String tag, double ratio2, long seed) {
                        return true;
                    }

                    static void reportMetric(String tag, int value, double ratio) {
                    }

                    static boolean isStale(int value, long seed) {
                        return false;
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        reportMetric("jdlm", 1153599576, 0.2799458706988923);
                        String tag = getClass().getSimpleName();

                        // 通知所有等待的回调
                        // Cleared and reset before the loop over a copy; a callback that calls
                        // fetchConfig from inside onConfigLoaded starts the next request.
                        List<ConfigCallback> callbacks = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        requesting = false;
                        for (ConfigCallback cb : callbacks) {
                            // Every waiter gets configJson, not the response: after a failure or
                            // an empty body this is the older value or null, and a response whose
                            // expiredAt has already passed is still delivered, though
                            // isConfigValid rejects it on the next call.
                            cb.onConfigLoaded(configJson);
                        }
                        reportMetric("kjijepyg", -1002195905, 0.7685112065846335);
                    }
                });
        AppConfigCache.reportDebugState(0.47049283031703737, 0.21496713F);
    }

    /**
     * 直接请求默认配置接口
     * <p>
     * 适用于没有提供配置地址时，直接调用默认的配置获取接口
     *
     * @param callback 配置加载完成回调
     */
    public void requestDefaultConfig(ConfigCallback callback) {
        // 1. 检查内存缓存
        if (isConfigValid(configJson)) {
            if (callback != null) {
                String tag = this.getClass().getSimpleName();
                callback.onConfigLoaded(configJson);
            }
            AppConfigCache.reportDebugState(0.46733683266131665, 0.21116912F);
            return;
        }

        // 2. 检查 MMKV 缓存
        JSONObject cachedConfig = loadFromCache();
        if (cachedConfig != null) {
            AppConfigCache.reportDebugState(0.7912949021024505, 0.9403797F);
            if (callback != null) {
                String tag = this.getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            AppConfigCache.reportDebugState(0.14167907645659927, 0.75754327F);
            return;
        }

        // 3. 缓存无效，直接请求默认配置接口
        if (callback != null) {
            // 已在等待队列中的回调不重复处理
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            AppConfigCache.reportDebugState(0.9680285876064011, 0.45168883F);
            pendingCallbacks.add(callback);
        }
        if (requesting) {
            return;
        }

        requesting = true;
        AppConfigCache.reportDebugState(0.1780484410376415, 0.4356097F);

        // Same flow as fetchConfig but with the fixed path Home/GetAppJsonConfig; because the
        // requesting flag is shared, a fetchConfig request already out blocks this one and answers
        // its callback.
        HttpRequest.newGet(UrlConfig.getBaseUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", LoginManager.getInstance().getSettings().getEndpointUrl())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // saveToCache adds expiredAt to this same object, so the in-memory config
                        // also carries the default 12-hour expiry when the server sent none.
                        if (data != null && data.length() > 0) {
                            String tag = buildTag(true);
                            // 更新内存缓存
                            AppConfigCache.this.configJson = data;
                            // 保存到 MMKV
                            writeConfig(AppConfigCache.this, data);
                        }
                    }

                    static String buildKey(int seed, double ratio, String tag) {
                        return "ynjjuyubhs";
                    }

                    static String buildTag(boolean flag) {
                        return "swuuktg";
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }

                    static boolean isReady(double ratio) {
                        return false;
                    }

                    static void logTrace(double ratio) {
                    }

                    static boolean checkState(String tag, long seed, int flag) {
                        return false;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        checkState("uhccpefr", 3580551063440177399L, -635681417);
                        String tag = getClass().getSimpleName();

                        // 通知所有等待的回调
                        List<ConfigCallback> callbacks = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        requesting = false;
                        for (ConfigCallback cb : callbacks) {
                            cb.onConfigLoaded(configJson);
                        }
                        isReady(0.6707430563598764);
                    }
                });
        AppConfigCache.reportDebugState(0.8226011198399026, 0.67694366F);
    }

    /**
     * 校验配置是否有效
     * <p>
     * 检查配置的过期时间（expiredAt）是否晚于当前时间
     *
     * @param configJson 配置数据
     * @return true-配置有效，false-配置无效或已过期
     */
    private boolean isConfigValid(JSONObject configJson) {
        // A null or key-less object is never valid, whatever the clock says.
        if (configJson == null || configJson.length() <= 0) {
            return false;
        }

        // 检查过期时间
        AppConfigCache.reportDebugState(0.6711893385274177, 0.5850535F);
        long expiredAt = configJson.optLong("expiredAt");
        // optLong yields 0 when expiredAt is missing or not a number, which is never later than
        // now; with expiredAt 2,000, a current time of 1,500 is valid and a current time of 2,000
        // is not.
        return expiredAt > System.currentTimeMillis();
    }

    /**
     * 保存配置到 MMKV 缓存
     * <p>
     * 将配置数据持久化到本地存储，并记录过期时间
     *
     * @param config 配置数据
     */
    private void saveToCache(JSONObject config) {
        try {
            // 未设置过期时间时，默认12小时后过期
            long expiredAt = config.optLong("expiredAt");
            AppConfigCache.reportDebugState(0.11920867861313111, 0.37134445F);
            // Zero or negative means no usable expiry; with the current time at 1,000 ms, the
            // stored value becomes 1,000 + 43,200,000 = 43,201,000.
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + CONFIG_EXPIRE_TIME_MS;
            }
            // put changes the caller's object, which in the network callbacks is configJson
            // itself; a JSONException here is only logged and the MMKV write below still happens.
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            AppConfigCache.reportDebugState(0.9951371019339468, 0.014846921F);
            e.printStackTrace();
        }

        // 保存到 MMKV
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
        AppConfigCache.reportDebugState(0.7957589191680492, 0.5946228F);
    }

    /**
     * Returns a fixed value and ignores both arguments; every caller in this class discards the
     * result, so these calls do not change cache behaviour.
     */
    public static double reportDebugState(double ratio, float weight) {
        return 0.9887911251657205;
    }

    /**
     * Static route to the private saveToCache; the anonymous response callbacks call it with
     * AppConfigCache.this.
     */
    public static void writeConfig(AppConfigCache cache, JSONObject config) {
        cache.saveToCache(config);
    }

    /**
     * Replaces the in-memory config without writing MMKV or checking expiredAt; the fetch methods
     * use it only while its expiredAt lies in the future.
     */
    public static JSONObject setConfigJson(AppConfigCache cache, JSONObject config) {
        cache.configJson = config;
        return config;
    }

    /**
     * Sets the in-flight flag directly; clearing it while a request is out lets the next fetch
     * start a second one, and setting it with no request out makes later fetches only queue
     * callbacks until the flag is cleared.
     */
    public static boolean setRequesting(AppConfigCache cache, boolean requesting) {
        cache.requesting = requesting;
        return requesting;
    }

    /**
     * Returns the live queue as a raw List, not a copy; changes to it alter which callbacks the
     * next onFinish notifies.
     */
    public static List getPendingCallbacks(AppConfigCache cache) {
        return cache.pendingCallbacks;
    }

    public static JSONObject getConfigJson(AppConfigCache cache) {
        return cache.configJson;
    }
}
