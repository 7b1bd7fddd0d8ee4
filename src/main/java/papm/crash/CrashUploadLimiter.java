/*
 * Limits crash, anr, wrong and xlog uploads using counts and timestamps kept as JSON strings in
 * the Papm SharedPreferences. canUploadToday reads a per-type limit from UploadConfig and
 * increments a per-type count stored under one daily key. canUploadNow compares an event time with
 * the last time recorded for a thread under a per-type key. recordLastUpload writes that time, and
 * until it is called the interval check has nothing to compare against.
 */
package papm.crash;

import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import keys.DailyUploadKeys;
import config.UploadConfig;
import papmcore.PapmEnv;
import papmcore.PapmLog;

public class CrashUploadLimiter {

    /**
     * Maps type codes 1 to 4 to the names used as JSON keys and in preference keys. Any other code
     * gives an empty string, so all unknown types share one entry.
     */
    public static String getTypeName(int type) {
        if (type == 1) {
            return "crash";
        }
        if (type == 2) {
            return "anr";
        }
        if (type == 3) {
            return "wrong";
        }
        if (type == 4) {
            return "xlog";
        }

        return "";
    }

    public static boolean canUploadToday(int type) {
        int limit = UploadConfig.getInstance().getConfig().getLimit(type);

        return tryRecordDailyUpload(type, limit);
    }

    public static boolean canUploadNow(String threadName, int type, long happenTime) {
        long minInterval = UploadConfig.getInstance().getConfig().getInterval(type);

        return checkUploadInterval(threadName, type, happenTime, minInterval);
    }

    /**
     * Checks and increments in one step: every permitted call also stores count+1, so the check
     * itself uses up one upload.
     */
    public static boolean tryRecordDailyUpload(int type, int maxLimit) {
        boolean canUpload = false;
        String typeStr = getTypeName(type);
        String dailyUploadInfoKey = DailyUploadKeys.getKey();

        SharedPreferences sp = PapmEnv.getInstance().getSharedPreferences();
        String dailyUploadInfo = sp.getString(dailyUploadInfoKey, "");
        PapmLog.d("Papm.Crash.Extra.Utils", "canUploadToday: " + dailyUploadInfo);

        JSONObject jsonObject = null;
        int currUploadCount = 0;
        if (TextUtils.isEmpty(dailyUploadInfo)) {
            canUpload = true;
        } else {
            try {
                jsonObject = new JSONObject(dailyUploadInfo);
                currUploadCount = jsonObject.optInt(typeStr);
                // Because the test is <=, a limit of 3 lets stored counts 0 through 3 pass. That
                // allows four uploads before 4 > 3 refuses the next one.
                if (currUploadCount <= maxLimit) {
                    canUpload = true;
                } else {
                    PapmLog.w("Papm.Crash.Extra.Utils", "DAILY_UPLOAD_MAX can not upload more");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                canUpload = true;
            }
        }

        if (canUpload) {
            try {
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }

                jsonObject.put(typeStr, (currUploadCount + 1));

                // commit() writes synchronously. The whole object replaces the previous value, so
                // counts for other types are kept.
                sp.edit().putString(dailyUploadInfoKey, jsonObject.toString()).commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return canUpload;
    }

    public static boolean checkUploadInterval(String threadName, int type, long happenTime, long minInterval) {
        boolean canUpload = true;
        String typeStr = getTypeName(type);
        // Without a thread name, no interval is enforced.
        if (TextUtils.isEmpty(threadName)) {
            return canUpload;
        }

        SharedPreferences sp = PapmEnv.getInstance().getSharedPreferences();
        String lastUploadInfoKey = "last_" + typeStr + "_info";
        String lastUploadInfo = sp.getString(lastUploadInfoKey, "");
        PapmLog.d("Papm.Crash.Extra.Utils", lastUploadInfoKey + " : " + lastUploadInfo
                + " happenTime: " + happenTime + " minUploadInterval: " + minInterval);
        if (!TextUtils.isEmpty(lastUploadInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(lastUploadInfo);
                // optLong gives 0 for a thread with no entry. For example, with a last time of
                // 10000 and an interval of 5000, an event at 14000 is refused (4000 < 5000), while
                // one at 15000 passes.
                long lastUploadTime = jsonObject.optLong(threadName);
                if (happenTime - lastUploadTime < minInterval) {
                    PapmLog.w("Papm.Crash.Extra.Utils", "canUploadFrequent upload too frequent.");
                    canUpload = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return canUpload;
    }

    /**
     * 返回线程名中包含的第一个标签，没有匹配时返回 main
     */
    public static String getThreadTag(String threadName) {
        // Matching uses substrings in array order, so a name containing both ant and titan returns
        // ant. A null name throws NullPointerException.
        final String[] filterTags = {"ant", "titan", "support", "damon", "dexopt", "lifecycle"};
        for (String tag : filterTags) {
            if (threadName.contains(tag)) {
                return tag;
            }
        }
        return "main";
    }

    public static void recordLastUpload(String threadName, int type, long happenTime) {
        String typeStr = getTypeName(type);
        if (TextUtils.isEmpty(threadName)) {
            return;
        }

        try {
            SharedPreferences sp = PapmEnv.getInstance().getSharedPreferences();
            String lastUploadInfoKey = "last_" + typeStr + "_info";
            // A fresh object holds only this thread, so recording one thread discards the times
            // stored for other threads of the same type.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(threadName, happenTime);
            sp.edit().putString(lastUploadInfoKey, jsonObject.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
