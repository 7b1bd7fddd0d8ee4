/*
 * Holds the production and test base urls of the member api and the reload page, each passed
 * through UrlConfig.resolve.
 */
package app.ads3;

import app.feed.UrlConfig;

/**
 * Server addresses of the ad SDK (production and test). They go through UrlConfig, so the
 * configured server replaces their host when one is set.
 */
public class AdConstants {

    /** The member api of the reward server. */
    public static final String MEMBER_URL = UrlConfig.resolve("https://nb.service.example/v1/");
    /**
     * These values are fixed once at class initialization; later changes in UrlConfig do not alter
     * them.
     */
    public static final String MEMBER_TEST_URL = UrlConfig.resolve("http://nb.test.service.example/v1/");

    /** The page a web screen loads when it was opened without a url. */
    public static final String RELOAD_URL = UrlConfig.resolve("https://web.service.example/page/reload");
    public static final String RELOAD_TEST_URL = UrlConfig.resolve("https://web.test.service.example/page/reload");
}
