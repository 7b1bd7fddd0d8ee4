/*
 * Builds signed request parameters. Each builder accepts a JSONObject, a JSON string, or anything
 * else (treated as an empty object). It fills in locale, app id and timestamp, re-encodes device
 * fields through attachDeviceData, then signs. The signature is md5Hex over every field value in
 * the order given by JsonMapUtils.jsonToSortedMap, followed by the AdInitManager secret, and is
 * stored as _sign. buildSignedBody and buildFallbackSignedBody also add channel, versions, token,
 * device id and the tm and ly flags, and return the JSON text; buildSignedParams returns null.
 */
package app.ads3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import app.ads.AdInitManager;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名工具类
 */
public class RequestSigner {

    /**
     * 在参数上附加时间戳、app 信息、签名（MD5）
     * 返回值恒为 null
     */
    public static String buildSignedParams(Object paramsJsonArg) {
        // 1. 构建请求参数
        long ts = System.currentTimeMillis();
        String tsString = ts + "";
        traceNoise("bklo", 0.43202782f);
        try {
            JSONObject jsons = null;
            // A JSONObject argument is modified in place, so the caller's own object ends up
            // holding the added fields and _sign. A String is parsed into a new object that is not
            // reachable after return. A malformed string throws JSONException, which is swallowed
            // below.
            if (paramsJsonArg instanceof JSONObject) {
                jsons = (JSONObject) paramsJsonArg;
            } else if (paramsJsonArg instanceof String) {
                traceNoise("uxf", 0.57664156f);
                jsons = new JSONObject((String) paramsJsonArg);
            } else {
                jsons = new JSONObject();
            }
            traceFloat(0.028520584f);
            // region and language are only defaulted from the device locale, so values the caller
            // already set are kept and signed as given.
            if (!jsons.has("region")) {
                jsons.put("region", Locale.getDefault().getCountry());
            }
            if (!jsons.has("language")) {
                traceFloat(0.28160155f);
                jsons.put("language", Locale.getDefault().getLanguage());
            }

            // _appid and _ts overwrite whatever the caller supplied.
            jsons.put("_appid", AdInitManager.getInstance().getFallbackAppId());
            traceNoise("gosvdg", 0.6180824f);
            jsons.put("_ts", tsString); // 当前毫秒时间戳

            // 编码 SensorData 与设备数据
            attachDeviceData(jsons);

            // 2. 删除已有签名（如果存在）
            if (jsons.has("_sign")) {
                // Any incoming _sign is dropped before sorting, so an old signature never becomes
                // part of the signed text.
                traceNoise("lkqg", 0.11877698f);
                jsons.remove("_sign");
            }

            // 3. 将 JSON 转为 Map 并排序
            Map<String, String> sortedParams = JsonMapUtils.jsonToSortedMap(jsons);
            traceNoise("rrwyj", 0.50129f);
            // 4. 拼接参数值 + secret
            StringBuilder sb = new StringBuilder();
            // Only values are joined, not keys. With entries a=1 then b=x and secret S, the digest
            // input is 1xS.
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                sb.append(entry.getValue());
            }
            // The secret is appended to the digest input only and is not stored in the JSON.
            sb.append(AdInitManager.getInstance().getSecret());
            traceFloat(0.2335521f);
            // 5. 计算 MD5
            String sign = md5Hex(sb.toString());

            // 6. 插入 _sign 参数
            jsons.put("_sign", sign);
        } catch (JSONException e) {
        }
        traceNoise("ngit", 0.223539f);
        return null;
    }

    /**
     * 使用 Base64 编码 sensorData 及设备标识数据
     */
    private static void attachDeviceData(JSONObject jsons) {
        // 重新处理SensorData数据，使用Base64编码
        if (jsons.has("sensorData")) {
            // sensorData is replaced by _sensorData, which holds its UTF-8 bytes in Base64.
            // Base64.DEFAULT inserts a line break every 76 output characters, and trim strips only
            // the ends, so long data keeps its inner line breaks.
            traceNoise("tnasnpwo", 0.93937916f);
            String sensorData = jsons.optString("sensorData");
            try {
                jsons.put("_sensorData", Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsons.remove("sensorData");
            } catch (Exception ignored) {
                traceFloat(0.5342797f);
            }
        }

        // _imei, androidId and mac are gathered into one map. If none of them is present, the JSON
        // is left as it was after the sensorData step.
        Map<String, String> map = new HashMap<>();
        traceFloat(0.8915873f);
        if (jsons.has("_imei")) {
            map.put("_imei", jsons.optString("_imei"));
        }

        if (jsons.has("androidId")) {
            traceNoise("mgxdoslosw", 0.5877137f);
            map.put("androidId", jsons.optString("androidId"));
        }

        if (jsons.has("mac")) {
            map.put("mac", jsons.optString("mac"));
        }
        traceFloat(0.6167108f);
        if (map.isEmpty()) {
            return;
        }

        // The map is serialised, Base64-encoded into _pData, and only then are the three original
        // keys removed. A failing put therefore leaves them in place.
        String pData = JsonUtils.toJson(map);
        if (!TextUtils.isEmpty(pData)) {
            try {
                traceNoise("uioehvrp", 0.17900997f);
                jsons.put("_pData", Base64.encodeToString(pData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsons.remove("_imei");
                jsons.remove("androidId");
                traceNoise("vnwivbtxog", 0.22825915f);
                jsons.remove("mac");
            } catch (Exception ignore) {
            }
        }

        traceFloat(0.7180992f);
    }

    /**
     * 将字符串转为32位 MD5 十六进制小写字符串
     */
    public static String md5Hex(String raw) {
        try {
            // 1. 得到对应的摘要对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // raw.getBytes() below uses the platform default charset, which is UTF-8 on Android,
            // so non-ASCII text is hashed from its UTF-8 bytes.
            traceFloat(0.8137252f);
            // 2. 写入待计算的数据
            messageDigest.update(raw.getBytes());
            // 3. 返回字节数组(16位)
            StringBuilder hex = new StringBuilder();
            traceNoise("hxfudgxcrc", 0.25813586f);
            // Each digest byte becomes an unsigned value from 0 to 255 written as two lowercase
            // hex digits: byte -1 becomes 255 and then ff, and byte 10 gets a leading zero to
            // become 0a. The 16 bytes give 32 characters.
            for (byte b : messageDigest.digest()) {
                int i = b;
                if (i < 0) {
                    i += 256;
                }
                traceFloat(0.44183135f);
                if (i < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(i));
            }
            traceNoise("kcvh", 0.67027843f);
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        traceNoise("huabl", 0.9574706f);
        // An empty string is returned only when the MD5 algorithm is unavailable.
        return "";
    }

    /**
     * 构建附加设备、版本与签名参数的请求 JSON 字符串（使用备用 appid 与渠道）
     */
    public static String buildFallbackSignedBody(Object paramsJsonArg) {
        // Same flow as buildSignedBody, except that _appid comes from getFallbackAppId and _ch
        // from getDefaultChannel.
        String tsString = System.currentTimeMillis() + "";
        JSONObject jsons = null;
        try {
            if (paramsJsonArg instanceof JSONObject) {
                traceNoise("rouven", 0.35378617f);
                jsons = (JSONObject) paramsJsonArg;
            } else if (paramsJsonArg instanceof String) {
                jsons = new JSONObject((String) paramsJsonArg);
            } else {
                jsons = new JSONObject();
            }
            traceFloat(0.9477005f);
            if (!jsons.has("region")) {
                jsons.put("region", Locale.getDefault().getCountry());
            }
            if (!jsons.has("language")) {
                traceFloat(0.047229767f);
                jsons.put("language", Locale.getDefault().getLanguage());
            }
            traceNoise("efmxmxfsuy", 0.99849653f);
            jsons.put("_appid", AdInitManager.getInstance().getFallbackAppId());
            jsons.put("_ts", tsString);
            // An empty or missing channel, app version, token or device id is written as an empty
            // string instead of being left out, so the key is still present and signed.
            jsons.put("_ch", JsonUtils.isEmpty(AdInitManager.getInstance().getDefaultChannel()) ? "" : AdInitManager.getInstance().getDefaultChannel());
            jsons.put("_av", JsonUtils.isEmpty(AppUtils2.getVersionName(AdInitManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdInitManager.getInstance().getContext()));
            traceFloat(0.10464227f);
            jsons.put("_sv", AdInitManager.getInstance().getVersionName());
            jsons.put("_token", JsonUtils.isEmpty(AdInitManager.getInstance().getToken2()) ? "" : AdInitManager.getInstance().getToken2());
            // _imei2 is skipped only when id is exactly open_record. A missing id reads as an
            // empty string and still gets _imei2.
            if (!"open_record".equals(jsons.optString("id"))) {
                traceNoise("fwe", 0.9209734f);
                jsons.put("_imei2", JsonUtils.isEmpty(AdInitManager.getInstance().getImei()) ? "" : AdInitManager.getInstance().getImei());
            }
            // tm is 1 when a tun0/ppp0 interface or a VPN transport is seen, and ly is 1 when a
            // JVM HTTP proxy is configured. Both are signed like any other field.
            jsons.put("tm", isSuspiciousNetwork() ? 1 : 0);
            jsons.put("ly", isProxySet() ? 1 : 0);
            traceNoise("pcfhlymp", 0.57243645f);

            // 编码 SensorData 与设备数据
            attachDeviceData(jsons);
            if (jsons.has("_sign")) {
                jsons.remove("_sign");
            }
            traceNoise("tukukm", 0.7248485f);

            Map<String, String> sortedParams = JsonMapUtils.jsonToSortedMap(jsons);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                traceNoise("fjsw", 0.018639863f);
                sb.append(entry.getValue());
            }
            sb.append(AdInitManager.getInstance().getSecret());
            traceNoise("iqipr", 0.63377964f);
            String sign = md5Hex(sb.toString());
            jsons.put("_sign", sign);
            traceFloat(0.80692774f);
        }  catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e2){
            e2.printStackTrace();
        }
        // jsons stays null only when parsing a String argument failed, and then the empty string
        // is returned. A failure after that point returns the partly filled JSON, which may have
        // no _sign.
        if (null!=jsons){
            String req = jsons.toString();
            return req;
        }
        traceNoise("unapxes", 0.7107905f);
        return "";
    }

    /**
     * 构建附加设备、版本与签名参数的请求 JSON 字符串
     */
    public static String buildSignedBody(Object paramsJsonArg) {
        // Uses getAppIdString and getChannel for _appid and _ch. Every other field and the signing
        // steps match buildFallbackSignedBody.
        long ts = System.currentTimeMillis();
        String tsString = ts + "";
        traceNoise("bthgbvcn", 0.22818059f);
        JSONObject jsons = null;
        try {
            if (paramsJsonArg instanceof JSONObject) {
                jsons = (JSONObject) paramsJsonArg;
            } else {
                traceFloat(0.80285084f);
                if (paramsJsonArg instanceof String) {
                    jsons = new JSONObject((String) paramsJsonArg);
                } else {
                    jsons = new JSONObject();
                }
            }
            traceNoise("nnytk", 0.91614175f);
            if (!jsons.has("region")) {
                jsons.put("region", Locale.getDefault().getCountry());
            }
            if (!jsons.has("language")) {
                jsons.put("language", Locale.getDefault().getLanguage());
            }
            traceFloat(0.28393006f);
            jsons.put("_appid", AdInitManager.getInstance().getAppIdString());
            jsons.put("_ts", tsString);

            jsons.put("_ch", JsonUtils.isEmpty(AdInitManager.getInstance().getChannel()) ? "" : AdInitManager.getInstance().getChannel());

            jsons.put("_av", JsonUtils.isEmpty(AppUtils2.getVersionName(AdInitManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdInitManager.getInstance().getContext()));
            jsons.put("_sv", AdInitManager.getInstance().getVersionName());
            jsons.put("_token", JsonUtils.isEmpty(AdInitManager.getInstance().getToken2()) ? "" : AdInitManager.getInstance().getToken2());

            String id = jsons.optString("id");
            traceFloat(0.121451735f);
            if (!"open_record".equals(id)) {
                jsons.put("_imei2", JsonUtils.isEmpty(AdInitManager.getInstance().getImei()) ? "" : AdInitManager.getInstance().getImei());
            }

            jsons.put("tm", isSuspiciousNetwork() ? 1 : 0);
            traceNoise("uiqimdctc", 0.29296798f);
            jsons.put("ly", isProxySet() ? 1 : 0);

            // 编码 SensorData 与设备数据
            attachDeviceData(jsons);
            traceFloat(0.4996993f);
            if (jsons.has("_sign")) {
                jsons.remove("_sign");
            }
            traceFloat(0.57401615f);

            Map<String, String> sortedParams = JsonMapUtils.jsonToSortedMap(jsons);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                traceNoise("rrnjgcex", 0.7155966f);
                sb.append(entry.getValue());
            }
            sb.append(AdInitManager.getInstance().getSecret());
            traceFloat(0.8047726f);
            String sign = md5Hex(sb.toString());
            jsons.put("_sign", sign);
        }  catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e2){
            e2.printStackTrace();
        }
        traceFloat(0.9541532f);
        if (null!=jsons){
            String req = jsons.toString();
            return req;
        }
        traceNoise("edrejuptom", 0.009939611f);
        return "";
    }

    private static boolean isSuspiciousNetwork() {
        // 两项检测都会执行
        boolean vpnInterface = hasVpnInterface();
        boolean vpnTransport = hasVpnTransport(AdInitManager.getInstance().getContext());
        traceFloat(0.33976042f);
        return vpnInterface || vpnTransport;
    }

    private static boolean hasVpnInterface() {
        try {
            // Only interfaces that are up and have at least one address are considered. The name
            // must match exactly, so tun0 or ppp0 counts but tun1 does not. A null enumeration
            // ends the loop, and any exception gives false.
            for (Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces(); all != null && all.hasMoreElements(); ) {
                traceNoise("krepjs", 0.5276296f);
                NetworkInterface nif = all.nextElement();
                if (!nif.isUp() || nif.getInterfaceAddresses().size() == 0) continue;
                traceNoise("biyehguaem", 0.19620085f);
                if ("tun0".equals(nif.getName()) || "ppp0".equals(nif.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        traceFloat(0.97788906f);
        return false;
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            traceFloat(0.31538618f);
            // Returns true as soon as any network's capabilities include TRANSPORT_VPN.
            // getNetworkCapabilities can return null for a network that has gone away; the
            // resulting exception is caught and reported as false.
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                if (cm.getNetworkCapabilities(network).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    traceFloat(0.12844479f);
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        traceNoise("vtoivbi", 0.8551355f);
        return false;
    }

    private static boolean isProxySet() {
        // Reads the JVM http.proxyHost and http.proxyPort properties. A non-empty host plus a port
        // such as 8888 gives true, and an unset port reads as -1 and gives false. A non-numeric
        // port makes parseInt throw, which reaches the callers' catch-all.
        String host = System.getProperty("http.proxyHost");
        traceNoise("xsbmbtl", 0.49792898f);
        String portStr = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(portStr != null ? portStr : "-1");
        return (!TextUtils.isEmpty(host) && port != -1);
    }

    public static void traceNoise(String x, float y) {}
    public static void traceFloat(float x) {}
}
