/*
 * Picks a StartupTask implementation from Build.MANUFACTURER using case-insensitive matches, so
 * "HUAWEI" and "Honor" both yield HuaweiStartupTask. Any other maker gets DefaultStartupTask. Oppo
 * maps to OpenIdClient, which must therefore be a StartupTask. Each call builds a new task.
 */
package app.launch;

import android.os.Build;

import app.generic.DefaultStartupTask;
import app.huawei.HuaweiStartupTask;
import app.lenovo.LenovoStartupTask;
import app.meizu.MeizuStartupTask;
import app.oneplus.OnePlusStartupTask;
import app.openid.OpenIdClient;
import app.samsung.SamsungStartupTask;
import app.vivo.VivoStartupTask;
import app.xiaomi.XiaomiStartupTask;

public class VendorTaskFactory {
    public static StartupTask create() {
        // equalsIgnoreCase returns false for a null argument, so a null manufacturer falls through
        // to the default task.
        String manufacturer = Build.MANUFACTURER;
        if ("huawei".equalsIgnoreCase(manufacturer) ||
                "honor".equalsIgnoreCase(manufacturer)) {
            return new HuaweiStartupTask();
        } else if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            return new XiaomiStartupTask();
        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
            return new OpenIdClient();
        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
            return new VivoStartupTask();
        } else if ("OnePlus".equalsIgnoreCase(manufacturer)) {
            return new OnePlusStartupTask();
        } else if ("meizu".equalsIgnoreCase(manufacturer)) {
            return new MeizuStartupTask();
        } else if ("Lenovo".equalsIgnoreCase(manufacturer)) {
            return new LenovoStartupTask();
        } else if ("samsung".equalsIgnoreCase(manufacturer)) {
            return new SamsungStartupTask();
        } else {
            return new DefaultStartupTask();
        }
    }
}
