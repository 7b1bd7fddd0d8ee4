/*
 * Holds one shared instance for each service interface. All five are created together in the
 * static initializer, so the first use of any getter constructs every one. Each getter returns
 * that same object on every call. The field names do not always match the implementing class, so
 * rely on the declared types.
 */
package belrarex;

import ads.BelraRex;
import ads.AdService;
import app.risk.RiskManager;
import app.ads2.ApiResponses;
import app.ads2.PopWindowController;
import app.reward.AdActivityLauncher;
import ads.DialogHandler;
import app.reward.QfqBelraRex;
import app.reward.RewardApiImpl;
import app.risk.RiskDeviceManager;

public class Services {
    private static final ApiResponses reportService;
    private static final AdService logService;
    private static final RiskManager deviceService;
    private static final DialogHandler storeService;
    private static final BelraRex sdkService;

    static {
        // Construction order is fixed here. A failing constructor makes the class fail to
        // initialize, which affects every getter.
        sdkService = new QfqBelraRex();
        logService = new RewardApiImpl();
        deviceService = new RiskDeviceManager();
        storeService = new AdActivityLauncher();
        reportService = new PopWindowController();
    }


    public static ApiResponses getReportService() {
        return reportService;
    }

    public static AdService getLogService() {
        return logService;
    }


    public static DialogHandler getStoreService() {
        return storeService;
    }

    public static RiskManager getDeviceService() {
        return deviceService;
    }

    public static BelraRex getSdkService() {
        return sdkService;
    }
}
