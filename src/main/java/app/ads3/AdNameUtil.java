/*
 * Turns ad network identifiers into the app's channel names: string network names are passed to
 * AppUtils2.mapAdPlatform, and numeric firm ids are switched here.
 */
package app.ads3;

/**
 * Ad platform names: the app's channel names for mediation and TopOn network ids.
 */
public class AdNameUtil {

    public static boolean isBlank(String value) {
        return AppUtils2.isBlank(value);
    }

    public static String mapAdPlatform(String networkName, String customNetworkName) {
        return AppUtils2.mapAdPlatform(networkName, customNetworkName);
    }

    /** TopOn network firm id to channel name (8 GDT, 15 Pangle, 22 Baidu, 28 Kuaishou, 6 Mintegral). */
    public static String platformCodeToName(int networkFirmId) {
        // Unknown ids fall back to their decimal text, so id 99 gives "99" rather than null or an
        // empty name.
        switch (networkFirmId) {
            case 8:
                return AdConstants2.CHANNEL_GDT;
            case 15:
                return AdConstants2.CHANNEL_CSJ;
            case 22:
                return AdConstants2.CHANNEL_BD;
            case 28:
                return AdConstants2.CHANNEL_KS;
            case 6:
                return AdConstants2.CHANNEL_MT;
            default:
                return String.valueOf(networkFirmId);
        }
    }
}
