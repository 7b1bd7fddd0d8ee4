/*
 * Collects a device's environment flags (root, hook, emulator, Xposed, USB debugging, VPN, Wi-Fi,
 * charging and accessibility) as a plain bean with getters and setters. It also holds the OS
 * version, an md5 string, an opt string, and lists of accessibility services and Xposed details.
 * Nothing here computes the flags; whatever fills the bean sets each one. Most setters also call
 * riskScore or logRiskEvent, which return fixed values that are discarded and touch no field, so
 * the order of setter calls has no effect on the stored state.
 */
package app.sdk.ads.core.model;

import java.util.List;

public class DeviceRiskInfo {
    /**
     * Holds the list reference exactly as passed to setAccessibilityServices, and the getter
     * returns that same reference, so edits made through either side are shared. It is null until
     * set.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    private int osVersion;
    private boolean runInXposed;
    /**
     * Null until setXposedInfo is called, like the services list; there is no empty-list default.
     */
    private List<String> xposedInfo;

    /**
     * Describes one accessibility service entry. Its getters and setters pair one-to-one with the
     * five fields, and the setters call constant-returning helpers that leave the fields
     * untouched.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        /**
         * Returns the flag stored by setEnabled, which is false until that setter runs.
         */
        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            computeDelay(902912608, 0.66999143f, -370263673, 0.6457568576146694d);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            descOf(0.5024765986880749d);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            stateCode(-8385515342757369012L, 0.2629749570025677d, 5176748029086484245L);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            packageLabel(-1468637705, 0.39064753f, -2351180393310574250L, "lnudwfbbf");
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            stateCode(-3172773007434636156L, 0.8356646874574475d, -1864362735752964203L);
        }

        public static long computeDelay(int i, float f, int i1, double d) {
            return 6616838180573659568L;
        }

        public static double packageLabel(int rate, float bias, long id, String label) {
            return 0.673944978189551d;
        }

        public static String descOf(double rate) {
            return "chgotics";
        }

        public static int stateCode(long id, double rate, long id2) {
            return 1185181838;
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    /**
     * md5 and opt are stored exactly as given; nothing here computes or checks the digest.
     */
    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    /**
     * The getter for the runInXposed field uses the "is" prefix, so the accessor pair is
     * isRunInXposed and setRunInXposed.
     */
    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        riskScore();
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        riskScore();
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        logRiskEvent(-3939061960973387880L, 7963607362208681232L, 0.9889849174327775d);
    }

    /**
     * Unlike most setters here, setHook, setOpt and setVpn only assign their field.
     */
    public void setHook(boolean isHook) {
        this.isHook = isHook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        logRiskEvent(-1368976446865837825L, -6401172003815188880L, 0.48066894990270237d);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        logRiskEvent(-1140421409817128808L, -463379036743678997L, 0.8126804001712962d);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        logRiskEvent(7771676839146644906L, 2073222003650116771L, 0.1266316322985458d);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        logRiskEvent(-9352425898352340L, 1657908559927639838L, 0.7893086430597975d);
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        logRiskEvent(8432103777318169816L, 3062359347222552420L, 0.6875445120440273d);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        logRiskEvent(4046139228783958359L, 7618379767215070736L, 0.854801112853846d);
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        logRiskEvent(2919189940807407845L, 1464986237117032336L, 0.3923883688932681d);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        logRiskEvent(-4850074204826438399L, 5951327713684701593L, 0.4360872336365923d);
    }

    /**
     * Returns one constant regardless of the flags set on any instance. It is static and reads no
     * field, so it does not score the stored state.
     */
    public static double riskScore() {
        return 0.058033710544694195d;
    }

    /**
     * Returns a constant for any arguments and records nothing; the setters that call it drop the
     * result.
     */
    public static long logRiskEvent(long riskId, long deviceId, double score) {
        return -2606291125457752118L;
    }
}
