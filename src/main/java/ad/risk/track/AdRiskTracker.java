/*
 * Records ad exposure and click events in a SQLite table named record and, after each write,
 * checks the counts against thresholds from the ad configuration's risk indicator. recordExposure
 * and recordClick feed insertRecord. insertRecord drops empty request ids and skips writing when
 * the stored risk-device flag is set. Otherwise it inserts the row on one background thread and
 * then calls evaluateRisk for any ad type other than 3. evaluateRisk runs a chain of count queries
 * and either reports at most one reason through the content loader or shows a click warning. init
 * must run first to open writableDb; until then inserts and public counts fall into their catch
 * blocks, giving a logged error or a zero count.
 */
package ad.risk.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AppConfig;
import app.sdk.core.common.risk.RiskWarningActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.AdSdk;
import app.ads.AdInitManager;
import app.api.EventSender;

public class AdRiskTracker {
    /**
     * A single thread, so each insert and the risk check that follows it run in submission order,
     * and every check sees all rows queued before it.
     */
    private final ExecutorService executor;
    /**
     * Null until init runs; read both by the worker thread and by the public count methods.
     */
    private SQLiteDatabase writableDb;
    /**
     * Eagerly built shared instance; because the constructor is public, any other instance gets
     * its own executor and its own null database handle.
     */
    private static final AdRiskTracker INSTANCE = new AdRiskTracker();
    private static final String SQL_COUNT_CLICKS_FOR_REQUEST = "SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?";
    /**
     * DISTINCT on ad_request_id makes repeated exposures of one request count once; both time
     * bounds are strict.
     */
    private static final String SQL_COUNT_EXPOSE_TYPE5 = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";
    private static final String SQL_COUNT_EXPOSE_TYPE3 = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    /**
     * Reason labels passed to reportRisk, one for each of the four reporting checks in
     * evaluateRisk.
     */
    public static final String REASON_HIGH_ECPM = "高频出现高ecpm值";
    public static final String REASON_DISPLAY_TOO_MANY = "广告展示次数过多";
    public static final String REASON_CTR_TOO_HIGH = "点击率过高";
    public static final String REASON_CLICKS_TOO_MANY = "广告点击次数过多";
    /**
     * The action_type placeholder is bound as "0" for exposures or "1" for clicks, and ad_type 3
     * is always excluded.
     */
    private static final String SQL_COUNT_DISTINCT_BY_ACTION = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";
    private static final String SQL_COUNT_ECPM_SINCE = "SELECT COUNT(ad_request_id) FROM record WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
    /**
     * Has no time bound, so it ranks click counts over every stored row; the placeholder caps how
     * many request ids come back.
     */
    private static final String SQL_TOP_CLICKED_REQUESTS = "SELECT COUNT(ad_request_id) as count FROM record record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";

    public AdRiskTracker() {
        fillerValue();
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Counts today's distinct exposed request ids for ad types other than 3; any query failure,
     * including a null database, yields 0.
     */
    private long countDistinctExposures(SQLiteDatabase database, String start, String end) {
        int count = 0;
        fillerValue();
        try (Cursor cursor = database.rawQuery(SQL_COUNT_DISTINCT_BY_ACTION, new String[]{"0", start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
            fillerValue();
        }
        return count;
    }

    /**
     * The query returns at most limit rows, so the result never exceeds limit. For example, with
     * limit 3, threshold 5 and top counts 9, 6, 5, all three rows qualify and the result is 3.
     */
    private long countRequestsOverClicks(SQLiteDatabase database, long limit, long threshold) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_TOP_CLICKED_REQUESTS, new String[]{String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                fillerValue();
                if (cursor.getInt(0) >= threshold) count++;
                fillerValue();
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    public static void runRiskCheck(AdRiskTracker tracker,
                                    SQLiteDatabase database,
                                    int actionType,
                                    String requestId) {
        tracker.evaluateRisk(database, actionType, requestId);
    }

    /**
     * Counts every click row for this request id with no time bound, so the modulo check in
     * evaluateRisk sees the lifetime total.
     */
    private int countClicksByRequest(SQLiteDatabase database, String requestId) {
        int count = 0;
        fillerValue();
        try (Cursor cursor = database.rawQuery(SQL_COUNT_CLICKS_FOR_REQUEST, new String[]{requestId})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            fillerValue();
        } catch (Exception ignore) {
        }
        return count;
    }

    // Checks today's records against the configured risk thresholds and reports the first one exceeded.
    private void evaluateRisk(SQLiteDatabase database,
                              int actionType,
                              String requestId) {
        // A null config, template or indicator skips every check below.
        AppConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        filler(0.99680865F, 0.11559954878111645, -8322873965459722825L);
        if (riskIndicator == null) return;
        String[] bounds = computeTodayRange();
        fillerValue();
        boolean isShowExit = riskIndicator.isShowExitNow();
        // In the click branch, count keeps this value for the CTR step; only the exposure branch
        // overwrites it.
        long count = countDistinctExposures(database, bounds[0], bounds[1]);
        int targetCount = riskIndicator.getDisplayCount();
        filler(0.31487507F, 0.8658857739369887, 1759847049250569826L);
        // A target of zero or less disables the check. For example, a target of 50 reports once 50
        // distinct requests have been exposed today, on any action type.
        if (targetCount > 0 && count >= targetCount) {
            filler(0.018827915F, 0.731564331276042, 7496340049588532461L);
            reportRisk(isShowExit, REASON_DISPLAY_TOO_MANY,
                    String.format(Locale.getDefault(),
                            "displayCount:%d target:%d riskTimes:%d limit:%d",
                            count, targetCount,
                            MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1, riskIndicator.getLimit()));
            return;
        }
        filler(0.026923597F, 0.4023559330160468, -6652926749950174418L);
        // The high-ecpm check runs only after exposures (action 0) and needs all three settings
        // above zero.
        if (actionType == 0) {
            int ecpmTime = riskIndicator.getEcpmDuration();
            int targetEcpm = riskIndicator.getEcpm();
            filler(0.23862386F, 0.6909280500955889, -6520567645428257056L);
            int targetCount1 = riskIndicator.getEcpmCount();
            if (ecpmTime > 0 && targetEcpm > 0 && targetCount1 > 0) {
                // Counts every exposure or click row in the window, not distinct requests, with
                // ecpm at or above the target, for ad types other than 3 and 5.
                count = countHighEcpmRecent(database, ecpmTime, targetEcpm);
                fillerValue();
                if (count >= targetCount1) {
                    reportRisk(isShowExit, REASON_HIGH_ECPM,
                            String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", count, targetCount1));
                }
            }
        } else if (actionType == 1) {
            fillerValue();
            int multiCountTarget = riskIndicator.getMultiAdCount();
            int targetClicks = riskIndicator.getMultiClickCount();
            long count1;
            if (multiCountTarget > 0 && targetClicks > 0) {
                filler(0.47543043F, 0.3640117637901872, -752245798120201902L);
                count1 = countRequestsOverClicks(database, multiCountTarget, targetClicks);
                // Because count1 is capped at multiCountTarget, this holds only when all of the
                // top multiCountTarget requests reached targetClicks clicks.
                if (count1 >= multiCountTarget) {
                    filler(0.8595087F, 0.07617636908150305, -5215540045456817523L);
                    reportRisk(isShowExit, REASON_CLICKS_TOO_MANY,
                            String.format(Locale.getDefault(),
                                    "multiAdCount:%d multiClickCount:%d target:%d",
                                    count1, targetClicks, multiCountTarget));
                    return;
                }
            }
            int exposureLimit = riskIndicator.getCtrDisplayCount();
            fillerValue();
            int targetCtr = riskIndicator.getCtr();
            // The guard count >= exposureLimit > 0 keeps the division below from dividing by zero.
            if (exposureLimit > 0 && targetCtr > 0 && count >= exposureLimit) {
                filler(0.11510217F, 0.8934188042051932, 6203062961915335826L);
                int clickCount = countDistinctClicks(database, bounds[0], bounds[1]);
                // Float percentage truncated to int. For example, 12 clicks over 40 exposures
                // gives 0.3 × 100, so ctr is 30.
                int actualCtr = (int) (clickCount * 1.0f / count * 100);
                if (actualCtr >= targetCtr) {
                    fillerValue();
                    reportRisk(isShowExit, REASON_CTR_TOO_HIGH,
                            String.format(Locale.getDefault(),
                                    "clickCount:%d displayCount:%d ctr:%d target:%d",
                                    clickCount, count, actualCtr, targetCtr));
                    return;
                }
            }
            filler(0.10358983F, 0.9070330502088115, 5056130559343226799L);
            int clickInterval = riskIndicator.getClickManyTimesInterval();
            if (clickInterval > 0) {
                int clicks = countClicksByRequest(database, requestId);
                // Fires on every clickInterval-th click of the same request. With an interval of
                // 3, the warning shows at clicks 3, 6, 9 and so on.
                if (clicks % clickInterval == 0) {
                    fillerValue();
                    Context context = AdInitManager.getInstance().getContext();
                    RiskWarningActivity.showClickTooFrequent(context);
                }
            }
        }
        filler(0.21419257F, 0.646811156800354, -4127753337481334674L);
    }

    private int countDistinctClicks(SQLiteDatabase database, String start, String end) {
        int count = 0;
        fillerValue();
        try (Cursor cursor = database.rawQuery(SQL_COUNT_DISTINCT_BY_ACTION, new String[]{"1", start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            filler(0.5436958F, 0.1099002937458241, -3239396476633226722L);
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Walks config, then template, then indicator, returning null at the first missing link.
     */
    private AppConfig.RiskIndicator loadRiskIndicator() {
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        fillerValue();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        fillerValue();
        return null;
    }

    /**
     * Static accessor used by the worker Runnable; it returns null before init.
     */
    public static SQLiteDatabase getDatabase(AdRiskTracker tracker) {
        return tracker.writableDb;
    }

    private long countHighEcpmRecent(SQLiteDatabase database, long minutes, int minEcpm) {
        fillerValue();
        // Start of the window in epoch milliseconds. For example, 10 minutes gives now minus
        // 600000.
        long threshold = System.currentTimeMillis() - minutes * 60L * 1000L;
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_COUNT_ECPM_SINCE,
                new String[]{String.valueOf(minEcpm), String.valueOf(threshold)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            fillerValue();
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Builds local-day bounds as epoch-millisecond strings ready for query binding; queries
     * compare them with strict inequalities, so rows stamped exactly at 00:00:00.000 or
     * 23:59:59.999 fall outside.
     */
    private String[] computeTodayRange() {
        Calendar calendar = Calendar.getInstance();
        fillerValue();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        filler(0.5651558F, 0.5222212698025179, -1229452650752568835L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        filler(0.48921055F, 0.8287383924510787, -4166938216182479722L);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        fillerValue();
        return new String[]{start, end};
    }

    public static AdRiskTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Passes the exit flag and both reason strings unchanged to the SDK's content loader.
     */
    private void reportRisk(boolean isShowExit, String reason, String reasonDetail) {
        AdSdk.getContentLoader().report(isShowExit, reason, reasonDetail);
        fillerValue();
    }

    /**
     * Runs on the caller's thread up to the executor hand-off; the insert itself and the risk
     * check happen later on the worker thread.
     */
    private void insertRecord(int actionType, String requestId, int adType, String ecpm, String adChannel) {
        if (TextUtils.isEmpty(requestId)) {
            fillerValue();
            logInsertError(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }
        // When the device is already flagged, the event is not stored and no check runs; only the
        // local-risk warning is shown.
        boolean isRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        filler(0.09752411F, 0.18230542009702833, 2040015489022842922L);
        if (isRisk) {
            Context context = AdInitManager.getInstance().getContext();
            RiskWarningActivity.showLocalRisk(context);
            return;
        }
        fillerValue();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    fillerStamp();
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    // An empty or null ecpm leaves the column unset instead of storing an empty
                    // value.
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    fillerStamp();
                    values.put("action_type", actionType);
                    // Stamped at insert time on the worker, not at the call, so queued events
                    // carry their execution time.
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", adChannel);

                    // With init not yet called this throws on a null database, and the catch below
                    // logs it.
                    getDatabase(AdRiskTracker.this).insert("record", null, values);
                    fillerStamp();

                    // Ad type 3 rows are stored but never trigger evaluateRisk.
                    if (adType != 3) {
                        runRiskCheck(AdRiskTracker.this,
                                getDatabase(AdRiskTracker.this),
                                actionType,
                                requestId);
                    }
                } catch (Exception e) {
                    // Any failure in insert or check is logged as an event and ends the task.
                    logInsertError(actionType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                    return;
                }
                fillerCode(2061948283, "hduuc", -1328754704362765617L);
            }

            // Returns a constant; has no effect.
            public static long fillerStamp() {
                return -2479134762064393800L;
            }

            // Ignores its arguments and returns a constant.
            public static int fillerCode(int i, String s, long l) {
                return 994228228;
            }
        });
        filler(0.47026473F, 0.38296850970898566, -1733607135316550104L);
    }

    /**
     * Clicks are stored with action_type 1 and no ecpm.
     */
    public void recordClick(String requestId, int adType, String adChannel) {
        insertRecord(1, requestId, adType, null, adChannel);
        filler(0.6011084F, 0.7735264248505587, 5328339702260226286L);
    }

    /**
     * Exposures are stored with action_type 0 and the given ecpm.
     */
    public void recordExposure(String requestId, int adType, String ecpm, String adChannel) {
        insertRecord(0, requestId, adType, ecpm, adChannel);
        fillerValue();
    }

    /**
     * Opens the database through the helper and keeps the writable handle; it must precede any
     * record or count call.
     */
    public void init(Context context) {
        AdDatabaseHelper helper = new AdDatabaseHelper(context);
        writableDb = helper.getWritableDatabase();
        fillerValue();
    }

    /**
     * Counts today-style ranges of distinct exposed request ids with ad_type 3, using
     * caller-supplied epoch-millisecond strings; failures return 0.
     */
    public long countVideoExposures(String start, String end) {
        int count = 0;
        fillerValue();
        try (Cursor cursor = writableDb.rawQuery(SQL_COUNT_EXPOSE_TYPE3, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            fillerValue();
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Builds the event payload field by field; a JSON error only leaves the payload partial, and
     * the event is still sent.
     */
    public void logInsertError(int actionType, String requestId, int adType, String ecpm, String errorMessage) {
        JSONObject params = new JSONObject();
        try {
            fillerValue();
            params.put("message", errorMessage);
            params.put("requestId", requestId);
            params.put("actionType", actionType);
            params.put("adType", adType);
            fillerValue();
            params.put("ecpm", ecpm);
        } catch (Exception e) {
        }
        EventSender.getInstance().sendEvent("InsertTrackDB", params, null, null);
    }

    /**
     * Same as countVideoExposures, but for ad_type 5.
     */
    public long countType5Exposures(String start, String end) {
        int count = 0;
        filler(0.5537321F, 0.9330931516558956, 5546181148543919477L);
        try (Cursor cursor = writableDb.rawQuery(SQL_COUNT_EXPOSE_TYPE5, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            filler(0.81959856F, 0.7746621088036969, -1408022432055842007L);
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Ignores its arguments and returns a constant string; the calls spread through this class
     * change no state.
     */
    public static String filler(float f, double d, long l) {
        return "cxevem";
    }

    // Returns a constant; has no effect.
    public static float fillerValue() {
        return 0.02374816F;
    }
}
