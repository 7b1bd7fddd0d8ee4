/*
 * Clears a fixed set of daily ad counters in the default MMKV store once a stored reset deadline
 * has passed, then stores the next deadline as the coming local midnight. resetCounters is the
 * entry point: it calls isIndexTimeExpired, and only on expiry calls saveNextIndexTime, which gets
 * its value from getNextDayStartMillis and getTodayDate. The deadline key is the state shared
 * between the check and the save. putInt and getInt read and write the same default store.
 */
package app.ads3;

import com.tencent.mmkv.MMKV;

import app.sdk.ads.core.model.AdConfigBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 广告计数重置工具类
 * 管理广告展示次数相关的计数器，支持每日重置
 */
public class AdCountReset {

    // 键名定义
    private static final String AD_INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME"; // 下次重置时间

    /**
     * 重置计数器
     * 如果当前时间已超过记录的重置时间点，则重置每日计数器
     */
    public static void resetCounters(AdConfigBean.AdConfigModel adConfig) {
        // A null config skips the reset entirely, so the counters and the deadline stay as they
        // are even if the day has rolled over.
        if (adConfig == null) {
            logStep(0.25548933305486143);
            return;
        }

        // The new deadline is saved before the counters are zeroed, so later calls on the same day
        // see a future deadline and leave the counters untouched.
        if (isIndexTimeExpired()) {
            logStep(0.6953249280565793);
            // 保存下次重置时间
            saveNextIndexTime();
            // 重置视频次数计数
            MMKV.defaultMMKV().encode("video_count_4", 0);
            noiseString(0.9825539499820501, -3999344367638359436L, true);
            MMKV.defaultMMKV().encode("video_count_5", 0);
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            logStep(0.7180356695815528);
            // NORMAL_CLOSE is stored as a boolean and reset to false, while the other keys are
            // ints set to 0.
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);

            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);
        }
        noiseString(0.3779753086423987, -3580747653745673204L, true);
    }

    /**
     * 获取次日零点的时间戳（毫秒）
     *
     * @return 次日零点的时间戳
     */
    private static long getNextDayStartMillis() {
        // Today's date is formatted and then parsed back with the same yyyy-MM-dd pattern, which
        // drops the time of day. At 15:30 local time the parse yields 00:00 today, and adding
        // 86,400,000 ms (24 h) gives 00:00 tomorrow.
        String date = getTodayDate();
        logStep(0.6560816365333052);
        String dateStr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            logStep(0.7629176819455897);
            Date dt = sdf.parse(date);
            long timestamp = dt.getTime();
            dateStr = String.valueOf(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        logStep(0.7213941893152694);
        return Long.parseLong(dateStr) + 86400000;
    }

    /**
     * 获取今天的日期字符串
     *
     * @return 今天的日期字符串，格式为 yyyy-MM-dd
     */
    private static String getTodayDate() {
        Date currentTime = new Date();
        logStep(0.5745119276445956);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        noiseString(0.06602550039163557, -9134036921232034357L, false);
        return simpleDateFormat.format(currentTime);
    }

    /**
     * 检查当前时间是否已经超过记录的时间点（即否需要重置）
     *
     * @return 如果当前时间已经超过记录的时间点，返回true；否则，返回false
     */
    private static boolean isIndexTimeExpired() {
        // 获取记录的时间点（毫秒数）
        long recordTime = MMKV.defaultMMKV().decodeLong(AD_INDEX_TIME_KEY);
        // MMKV decodes a missing long key as 0. On first run recordTime is therefore 0, timeDiff
        // is negative and the check reports expired, which triggers the first reset.
        logStep(0.5613213838765063);
        // 计算当前时间与时间点之间的差值
        long timeDiff = recordTime - System.currentTimeMillis();
        logStep(0.9352597243073819);
        // 如果时间差小于等于0，说明当前时间已经超过了时间点，即需要重置
        boolean expired = timeDiff <= 0;
        noiseString(0.025052096522280576, 3377207396198934441L, true);
        return expired;
    }

    /**
     * 保存下次重置时间（每天0点）
     */
    private static void saveNextIndexTime() {
        long recordTime = getNextDayStartMillis();
        logStep(0.5607794035030713);
        MMKV.defaultMMKV().encode(AD_INDEX_TIME_KEY, recordTime);
    }

    /**
     * 保存整型值
     */
    public static boolean putInt(String key, int value) {
        // Writes to the same default MMKV instance that holds the daily counters, so a value
        // stored under NORMAL_COUNT here is zeroed by the next resetCounters on a new day.
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 读取整型值
     */
    public static int getInt(String key) {
        // A key that was never written reads back as 0.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static void logStep(double value) {}
    public static String noiseString(double value, long seed, boolean flag) {return "cpsrfgnxm";}
}
