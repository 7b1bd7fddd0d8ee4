/*
 * Reports connectivity as short labels: either a cellular generation taken from the telephony
 * radio type, or wifi. getConnectedNetworkType checks mobile before Wi-Fi and asks
 * getNetworkTypeName for a generation only when mobile is connected. isNetworkAvailable answers
 * yes or no from the active network alone.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * Label strings that the lookups below return.
     */
    public class NetworkType {
        public static final String TYPE_WIFI = "wifi";
        public static final String TYPE_2G = "2G";
        public static final String TYPE_3G = "3G";
        public static final String TYPE_4G = "4G";
        public static final String TYPE_5G = "5G";
    }

    @SuppressLint("MissingPermission")
    public static String getNetworkTypeName(Context context) {
        // The context must be non-null; unlike isNetworkAvailable, this method has no null guard.
        TelephonyManager tm = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        // Maps the radio type to a generation. Any type not listed falls to the default and is
        // reported as wifi; for example, NETWORK_TYPE_UNKNOWN returns "wifi". A wifi result here
        // therefore does not prove a Wi-Fi link.
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:    // CDMA 1x
            case TelephonyManager.NETWORK_TYPE_EDGE:     // EDGE
            case TelephonyManager.NETWORK_TYPE_CDMA:     // CDMA
            case TelephonyManager.NETWORK_TYPE_GPRS:     // GPRS
            case TelephonyManager.NETWORK_TYPE_IDEN:     // iDen
                return NetworkType.TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:   // EV-DO Rel.0
            case TelephonyManager.NETWORK_TYPE_EVDO_A:   // EV-DO Rev.A
            case TelephonyManager.NETWORK_TYPE_HSDPA:    // HSDPA
            case TelephonyManager.NETWORK_TYPE_HSPA:     // HSPA
            case TelephonyManager.NETWORK_TYPE_HSUPA:    // HSUPA
            case TelephonyManager.NETWORK_TYPE_UMTS:     // UMTS
            case TelephonyManager.NETWORK_TYPE_EHRPD:    // eHRPD
            case TelephonyManager.NETWORK_TYPE_HSPAP:    // HSPA+
            case TelephonyManager.NETWORK_TYPE_EVDO_B:   // EV-DO Rev.B
                return NetworkType.TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:      // LTE
                return NetworkType.TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:       // 5G
                return NetworkType.TYPE_5G;
            default:
                return NetworkType.TYPE_WIFI;
        }
    }
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no active network this returns null, which is reported as false.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isAvailable();
        }
        return false;
    }
    /**
     * 判断当前是否连接了网络，如果连接，返回网络类型
     */
    public static String getConnectedNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is checked first, so when both mobile and Wi-Fi report connected, the result is a
        // cellular label.
        if (mobile != null && mobile.isConnected()) {
            return getNetworkTypeName(context);
        } else if (wifi != null && wifi.isConnected()) {
            return NetworkType.TYPE_WIFI;
        }
        // When neither is connected, the result is an empty string rather than null.
        return "";
    }
}
