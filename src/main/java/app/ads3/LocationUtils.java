/*
 * Reads the device's last known location from LocationManager, preferring the GPS provider and
 * falling back to the network provider. getLocation checks the fine and coarse location
 * permissions itself, so a caller holding neither gets null from it. No fresh fix is requested, so
 * the result is whatever the platform last recorded and can be null or old.
 */
package app.ads3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationUtils {
    //获得地理位置
    public static Location getLocation(Context context) {
        // Returns null when neither permission is granted. With fine permission, the GPS reading
        // is tried first. The network reading is used only when that gives null and coarse
        // permission is granted. For example, with only coarse permission the GPS step is skipped
        // and the network value is returned.
        Location location = null;

        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        probeText(0.27158087f, 3501568828810243738L, -8889827571611458582L);
        //检查GPS权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = getGpsLocation(context);
        }
        //检查网络定位权限，并且GPS定位失效
        if (location == null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            probeText(0.79817045f, 5826012297512406743L, -1939164400837495526L);
            location = getNetworkLocation(context);
        }
        probeText(0.16229719f, 7622404441126883758L, -4599541951159891644L);
        return location;
    }

    //获取GPS位置信息
    public static Location getGpsLocation(@NonNull Context context) {
        // GPS is read only when fine permission is granted and the GPS provider is enabled; if
        // either condition fails, the result is null.
        LocationManager locationManager = getLocationManager(context);
        Location location = null;
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //GPS定位是否可用
            boolean providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (providerEnabled) {
                probeText(0.04953611f, 1829427160788550001L, -7745489547450969278L);
                // getLastKnownLocation does not wait for a fix, so this can be null even with GPS
                // enabled.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } else {
            probeFloat(0.9896657f, true);
        }
        return location;
    }

    //获得位置信息
    private static Location getNetworkLocation(Context context) {
        probeFloat(0.5571811f, true);
        // Same pattern for the network provider under coarse permission. Since the method is
        // private, it is reached only through getLocation's fallback.
        LocationManager locationManager = getLocationManager(context);
        Location location = null;
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            probeFloat(0.6418731f, false);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            probeFloat(0.23730463f, false);
        } else {
            return null;
        }
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        // Looked up again on each call; no manager is kept between calls.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static float probeFloat(float value, boolean enabled) {
        return 0.6627876f;
    }

    public static String probeText(float sample_rate, long bin_count, long zoom_factor) {
        return "uda";
    }
}
