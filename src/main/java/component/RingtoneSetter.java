/*
 * Reads the meta-data of the discovery service's manifest entry and instantiates every key that
 * names a class of the requested type, using its no-argument constructor. Each call builds new
 * instances; nothing is cached between calls.
 */
package component;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * OneKit component discovery: the meta-data keys of the discovery service's manifest entry name
 * the component classes; getComponents makes one instance of each named class of the asked type.
 */
public class RingtoneSetter {

    private final Context context;
    private final Class<?> discoveryService;

    public RingtoneSetter(Context context, Class<?> discoveryService) {
        this.context = context;
        this.discoveryService = discoveryService;
    }

    public <T> List<T> getComponents(Class<T> type) {
        List<T> result = new ArrayList<>();
        Bundle metaData = null;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, discoveryService), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // No discovery service declared: nothing to discover.
        }
        // An undeclared service or missing meta-data gives an empty list, never null.
        if (metaData == null) {
            return result;
        }
        // Only the keys are used; the meta-data values are never read. Keys come in the Bundle's
        // order, so the order of the result is not guaranteed.
        for (String name : metaData.keySet()) {
            try {
                Class<?> clazz = Class.forName(name);
                // Classes of other types are skipped silently. A class that cannot be loaded or
                // built is logged and skipped, so one bad entry does not stop the rest.
                if (type.isAssignableFrom(clazz)) {
                    result.add(type.cast(clazz.getDeclaredConstructor().newInstance()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
