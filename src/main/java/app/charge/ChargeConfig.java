/*
 * Delegates to UrlConfig, so any configured server override reaches charge calls as well.
 */
package app.charge;

import app.feed.UrlConfig;

/**
 * Base URL of the charge api (Charge/MultipleDo), the same api host as the other app calls.
 */
public class ChargeConfig {

    public static String getChargeBaseUrl() {
        return UrlConfig.getBaseUrl();
    }
}
