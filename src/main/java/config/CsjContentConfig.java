/*
 * A plain data holder whose field names match the JSON keys, so a mapper that works by field name
 * can fill it. Any section missing from the JSON stays null.
 */
package config;

/**
 * The content SDK settings read from assets/csj_content.json (or the cached copy): the app id,
 * the novel ad codes and the live card ad code.
 */
public class CsjContentConfig {

    /** Time (ms) after which a cached copy is read again; the asset copy has none. */
    public long expiredAt;

    public InitBean init;

    public NovelBean novel;

    public LiveConfig live;

    public static class InitBean {
        public String app_id;
    }

    public static class NovelBean {
        /**
         * Each novel field is the ad code id for one placement; an unset one stays null.
         */
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }
}
