/*
 * Encrypts a JSON report and POSTs it over HttpURLConnection, reporting the outcome to an
 * UploadCallback. A server-set back-off is kept in preferences as retry_time in seconds. Uploads
 * before that moment return at once, and a 512 response sets a new back-off from the server's time
 * field. The request headers take their id, internalNo and user agent from the report's content
 * object, falling back to the configured user agent.
 */
package uploader;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;
import app.ads3.AesEncryptor;
import app.feed.UrlConfig;
import report.UploadCallback;
import report.UploadConfig;
import papm.PapmEnv;
import papm.PapmLog;

public class ReportUploader {

    public static void upload(@NonNull JSONObject reportData, @NonNull UploadCallback callback, boolean forceCompress, boolean forceDebugEnv) {
        UploadConfig config = PapmEnv.getInstance().getConfig();
        //首先判断retry time
        long retryTime = PapmEnv.getInstance().getPreferences().getLong("retry_time", -1);
        // Times here are in seconds: retry_time is stored as seconds and the config clock is
        // divided by 1000. The default -1 lets the first upload through. The early return skips
        // the callback entirely.
        if (retryTime > config.getTimeMillis() / 1000) {
            PapmLog.info("Papm.Uploader.Wrapper","retry time is not yet reached, return");
            return;
        }

        String content = "";
        try {
            content = AesEncryptor.encryptWithDefaultKey(reportData.toString());
        } catch (OutOfMemoryError e) {
            // 内存不足时 content 保持为空, 按加密失败处理
        }
        // An empty ciphertext ends the upload without calling the callback.
        if (TextUtils.isEmpty(content)) {
            PapmLog.info("Papm.Uploader.Wrapper","block encrypt is empty error leave");
            return;
        }

        // The last 20 characters of the ciphertext serve only as a tag in the log line.
        String remoteHash = content.substring(content.length() - 20);
        // The body is sent as UTF-8 bytes, and Data-Length reports their count rather than the
        // character count.
        byte[] bytes = content.getBytes(Charset.forName("UTF-8"));
        String url;

        String id = "";
        String userAgent = "";
        String internalNo = "";
        // A missing content object or id throws JSONException, which is logged and leaves id,
        // userAgent and internalNo empty. A missing appBase or otherData only leaves its own
        // values empty.
        try {
            id = (String) reportData.getJSONObject("content").get("id");
            JSONObject appBase = reportData.getJSONObject("content").optJSONObject("appBase");
            if (appBase != null) {
                JSONObject otherData = appBase.optJSONObject("otherData");
                if (otherData != null) {
                    userAgent = otherData.optString("ua");
                }
                internalNo = appBase.optString("internalNo");
            }
        } catch (JSONException e) {
            PapmLog.info("Papm.Uploader.Wrapper",Log.getStackTraceString(e));
        }

        PapmLog.info("Papm.Uploader.Wrapper","quickReportData2Server internalNo: "+internalNo);

        if (TextUtils.isEmpty(userAgent)) {
            userAgent = config.getUserAgent();
        }

        // The test endpoint is used only when forceDebugEnv is set and the report carries a
        // non-empty internalNo. Every other case goes to the production endpoint.
        if(forceDebugEnv && !TextUtils.isEmpty(internalNo)){
            url = UrlConfig.resolve("https://upload-test.example/cmt/j.webp");
        }else{
            url = UrlConfig.resolve("https://upload.example/cmt/j.webp");
        }

        OutputStream out = null;
        try {
            PapmLog.info("Papm.Uploader.Wrapper","quickCallUpload id: " + id + " ,url: " + url + " ,tag: " + remoteHash + " ,size: " + bytes.length);
            HttpURLConnection uc = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 10,000 ms each.
            uc.setConnectTimeout(10 * 1000);
            uc.setReadTimeout(10 * 1000);
            uc.setDoOutput(true);
            uc.setDoInput(true);
            uc.setUseCaches(false);
            uc.setRequestMethod("POST");
            uc.setInstanceFollowRedirects(true);
            uc.addRequestProperty("platform", "android");
            uc.addRequestProperty("Content-Type", "text/plain");
            uc.addRequestProperty("User-Agent", userAgent);
            uc.addRequestProperty("X-Mmr-Id", id);
            uc.addRequestProperty("Pdd-Id", AdInitManager.getInstance().getDeviceId());

            uc.addRequestProperty("Data-Length", String.valueOf(bytes.length));
            uc.connect();

            out = uc.getOutputStream();
            out.write(bytes);
            int codeStatus = uc.getResponseCode();
            PapmLog.info("Papm.Uploader.Wrapper","getResponseCode code: " + codeStatus);
            if (codeStatus == 200) {
                PapmLog.info("Papm.Uploader.Wrapper","quickCallUpload id: " + id + " success");
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                PapmLog.info("Papm.Uploader.Wrapper","quickCallUpload id: " + id + " fail");
                // getErrorStream may give null. In that case readStreamToString returns null, and
                // that null is passed to onFailure.
                String response = readStreamToString(uc.getErrorStream());
                // Status 512 sets the back-off by adding the JSON time field to the current
                // second. Example: now 1,000,000 s and time 300 give retry_time 1,000,300, so
                // uploads return early for the next 300 seconds. A null or unparseable body is
                // caught and logged, and retry_time stays unchanged.
                if (codeStatus == 512) {
                    try {
                        long afterTime = new JSONObject(response).optLong("time");
                        PapmLog.info("Papm.Uploader.Wrapper","afterTime: " + afterTime);
                        long time = config.getTimeMillis() / 1000;
                        long retryTimeInServer = time + afterTime;
                        PapmEnv.getInstance().getPreferences().edit().putLong("retry_time", retryTimeInServer).commit();
                    } catch (Throwable e) {
                        PapmLog.error("Papm.Uploader.Wrapper",  "", e);
                    }
                }
                if (callback != null) {
                    callback.onFailure(codeStatus, response);
                }
            }
            uc.disconnect();

        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(-1, e.getMessage());
            }
            PapmLog.error("Papm.Uploader.Wrapper",  "", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从inputStream读取字符串, 失败时返回 null
     */
    public static String readStreamToString(InputStream inputStream) {
        // Copies the stream into memory in 1024-byte chunks and decodes it with the platform
        // default charset. A null stream throws inside the try and so also yields null. The input
        // stream is closed only when reading succeeds.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            inputStream.close();
            byte[] resultByetes = baos.toByteArray();
            String result = new String(resultByetes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
