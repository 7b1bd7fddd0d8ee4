/*
 * Holds client configuration in mutable fields behind getters and setters, with a nested Builder
 * that gathers values and copies them into a new instance in build. Two methods read AdHelper at
 * call time rather than stored state: getEndpointUrl prefers its channel over endpointUrl, and
 * resolveClientId prefers its app key over defaultClientId. isCurrentVersionSupported builds on
 * resolveClientId, matching the resolved id against the comma-separated region string. The static
 * helpers called from setters and from Builder return fixed values or have empty bodies and touch
 * no field, so stored state depends only on the assignments.
 */
package app.settings;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdHelper;

public class ClientSettings {

    private String clientId;

    private String endpointUrl;

    private boolean debugEnabled;

    private boolean pushEnabled;

    private boolean adsEnabled;

    private String buildNumber;

    private boolean cookiesAllowed;

    private boolean trackingEnabled;

    private boolean consentGiven;

    /**
     * Comma-separated list that isCurrentVersionSupported matches against; Builder gives it a
     * default list unless withRegion replaces it.
     */
    private String region;

    private String deviceModel;

    private String sessionToken;

    private String releaseChannel;

    /**
     * Only stored and returned; isCurrentVersionSupported reads region, not this value.
     */
    private String supportedVersions;

    private String userAgent;

    private String locale;

    private String referrer;

    private boolean crashReporting;

    private boolean offlineMode;

    private boolean verbose;

    private String osVersion;

    private String appVersion;

    /**
     * Created lazily by putExtra or replaced by setExtras, which keeps the caller's object as
     * given rather than copying it.
     */
    private JSONObject extras;

    /**
     * Fallback for resolveClientId when AdHelper has no app key; Builder has no matching field, so
     * a built instance leaves this null until setDefaultClientId is called.
     */
    private String defaultClientId;

    /**
     * crashReporting starts true, while every other boolean starts false and every reference field
     * starts null.
     */
    public ClientSettings() {
        recordEvent("icjwciig", 0.9279082f);
        this.crashReporting = true;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        flush();
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    // Prefers the value from AdHelper and falls back to the stored endpoint.
    public String getEndpointUrl() {
        String channel = AdHelper.getChannel();
        // TextUtils.isEmpty is true for null and for a zero-length string, so either case falls
        // back to endpointUrl; a channel made only of spaces is not empty and is returned
        // unchanged.
        if (TextUtils.isEmpty(channel)) {
            flush();
            channel = this.endpointUrl;
        }
        return channel;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
        recordEvent("usjfpl", 0.5274324f);
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        currentTimestamp();
    }

    public String getRegion() {
        return this.region;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
        computeHash(-2551110227659729559L, "ksvmpt");
    }

    public boolean isAdsEnabled() {
        return this.adsEnabled;
    }

    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientId() {
        return this.clientId;
    }

    public JSONObject getExtras() {
        return this.extras;
    }

    public boolean isPushEnabled() {
        return this.pushEnabled;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
        currentTimestamp();
    }

    public void putExtra(String key, Object value) {
        // Creating the object on first use means extras stays null until the first putExtra or
        // setExtras call.
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        // A JSONException from put is printed and swallowed, so the entry is not added and the
        // caller gets no signal.
        try {
            computeHash(-4539170641610367322L, "cdvaapqxt");
            this.extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        currentTimestamp();
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        computeHash(-5920424613763352168L, "pnn");
    }

    public void setVersionInfo(String supportedVersions, String releaseChannel) {
        this.supportedVersions = supportedVersions;
        logTrace("ppi");
        this.releaseChannel = releaseChannel;
    }

    // True if the resolved client id is listed in the comma-separated region value.
    public boolean isCurrentVersionSupported() {
        boolean supported = true;
        String region = getRegion();
        flush();
        // A null or empty region leaves nothing to match, so the method returns false before
        // AdHelper is consulted.
        if (TextUtils.isEmpty(region)) {
            return false;
        }
        String clientId = resolveClientId();
        currentTimestamp();
        // Example: region "0,22000,20010" splits into 0, 22000 and 20010; a resolved id of "22000"
        // returns true and "2200" returns false. Matching is exact, so an entry with a space after
        // the comma such as " 22000" never matches "22000", and a null id never matches.
        List<String> supportedVersions = Arrays.asList(region.split(","));
        if (!supportedVersions.contains(clientId)) {
            supported = false;
        }
        return supported;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        computeHash(-8948641100778581014L, "frwb");
    }

    public String getSupportedVersions() {
        return this.supportedVersions;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        computeHash(-4908776141148127491L, "rvskffgont");
    }

    public String getLocale() {
        return this.locale;
    }

    public boolean isCrashReporting() {
        return this.crashReporting;
    }

    /**
     * Reads AdHelper's app key on every call and uses defaultClientId only when that key is null
     * or empty; the clientId field is never consulted here.
     */
    public String resolveClientId() {
        String appKey = AdHelper.getAppKey();
        logTrace("fdmul");
        return TextUtils.isEmpty(appKey) ? this.defaultClientId : appKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    /**
     * Sets both flags together; setTrackingEnabled alone leaves cookiesAllowed unchanged.
     */
    public void configureTracking(boolean trackingEnabled, boolean cookiesAllowed) {
        this.cookiesAllowed = cookiesAllowed;
        flush();
        this.trackingEnabled = trackingEnabled;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
        currentTimestamp();
    }

    public String getReferrer() {
        return this.referrer;
    }

    public void setDefaultClientId(String defaultClientId) {
        this.defaultClientId = defaultClientId;
        logTrace("iiq");
    }

    /**
     * The reference is stored as given, so a later putExtra here, or on the Builder that supplied
     * it, changes the same object.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
        logTrace("elkopotiab");
    }

    public boolean isOfflineMode() {
        return this.offlineMode;
    }

    public void setRegion(String region) {
        this.region = region;
        logTrace("wvhwtjdfpj");
    }

    /**
     * Reads the same field as isDebugEnabled.
     */
    public boolean isDebugOn() {
        return this.debugEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        recordEvent("vfm", 0.5883996f);
    }

    public String getReleaseChannel() {
        return this.releaseChannel;
    }

    public String getBuildNumber() {
        return this.buildNumber;
    }

    public void setUserAgentAndLocale(String userAgent, String locale) {
        this.userAgent = userAgent;
        this.locale = locale;
        recordEvent("ijcp", 0.83721346f);
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public boolean isCookiesAllowed() {
        return this.cookiesAllowed;
    }

    public boolean isConsentGiven() {
        return this.consentGiven;
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    public void setCrashReporting(boolean crashReporting) {
        this.crashReporting = crashReporting;
        recordEvent("rvryc", 0.81002015f);
    }

    /**
     * Ignores its arguments and returns false on every call; the setters that call it discard the
     * result.
     */
    public static boolean recordEvent(String label, float baseline) {
        return false;
    }

    /**
     * Returns the same constant for any key and salt.
     */
    public static double computeHash(long key, String salt) {
        return 0.0027927296949148417d;
    }

    /**
     * With an empty body, the calls to this between reads in getEndpointUrl and
     * isCurrentVersionSupported leave their results unchanged.
     */
    public static void flush() {
    }

    /**
     * Returns a constant and records nothing.
     */
    public static float logTrace(String message) {
        return 0.9825611f;
    }

    /**
     * Returns a constant and does not read the clock.
     */
    public static long currentTimestamp() {
        return -1215459811543200123L;
    }

    /**
     * Collects values in its own fields; nothing reaches a ClientSettings until build, and the
     * builder keeps its values afterwards, so it can build again.
     */
    public static final class Builder {

        private String clientId;

        private String endpointUrl;

        private String buildNumber;

        private JSONObject extras;

        private boolean pushEnabled;

        private boolean adsEnabled;

        private String sessionToken;

        private boolean cookiesAllowed;

        private boolean trackingEnabled;

        private boolean consentGiven;

        private boolean debugEnabled;

        private String releaseChannel;

        private String supportedVersions;

        private String locale;

        private String userAgent;

        private String referrer;

        private String region;

        private boolean crashReporting;

        private boolean offlineMode;

        private boolean verbose;

        private String osVersion;

        private String appVersion;

        /**
         * crashReporting starts true to match the ClientSettings constructor, and region gets a
         * default list, so isCurrentVersionSupported on a built instance goes on to match the
         * resolved id instead of returning false at once.
         */
        public Builder() {
            ensureInitialized();
            this.crashReporting = true;
            markDirty(false);
            this.region = "0,22000,20010";
        }

        public Builder withClientId(String clientId) {
            this.clientId = clientId;
            validate();
            return this;
        }

        public Builder withOfflineMode(boolean offlineMode) {
            this.offlineMode = offlineMode;
            return this;
        }

        /**
         * Same lazy creation and swallowed JSONException as ClientSettings.putExtra; build later
         * hands this object to the new instance by reference.
         */
        public Builder putExtra(String key, Object value) {
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            try {
                this.extras.put(key, value);
            } catch (JSONException e) {
                markDirty(false);
                e.printStackTrace();
            }
            return this;
        }

        public Builder withReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder withEndpointUrl(String endpointUrl) {
            this.endpointUrl = endpointUrl;
            markDirty(false);
            return this;
        }

        public Builder withUserAgentAndLocale(String userAgent, String locale) {
            this.userAgent = userAgent;
            this.locale = locale;
            validate();
            return this;
        }

        public Builder withOsVersion(String osVersion) {
            this.osVersion = osVersion;
            markDirty(true);
            return this;
        }

        /**
         * Sets both flags; withTrackingEnabled alone leaves cookiesAllowed unchanged.
         */
        public Builder withTrackingAndCookies(boolean trackingEnabled, boolean cookiesAllowed) {
            this.cookiesAllowed = cookiesAllowed;
            validate();
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        public Builder withVerbose(boolean verbose) {
            this.verbose = verbose;
            markDirty(false);
            return this;
        }

        public Builder withCrashReporting(boolean crashReporting) {
            this.crashReporting = crashReporting;
            computeScore(0.7917567924356994d, -165315526346525287L, "qyrsetu");
            return this;
        }

        public Builder withAdsEnabled(boolean adsEnabled) {
            this.adsEnabled = adsEnabled;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            validate();
            return this;
        }

        public Builder withTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            markDirty(false);
            return this;
        }

        /**
         * Copies every builder field into a fresh instance through the matching setter, each
         * setter assigning its own field or pair, so reordering these calls does not change the
         * result. defaultClientId is not set here, so resolveClientId on the result returns null
         * unless AdHelper supplies a key or setDefaultClientId is called later.
         */
        public ClientSettings build() {
            ClientSettings settings = new ClientSettings();
            markDirty(false);
            settings.setClientId(this.clientId);
            settings.setEndpointUrl(this.endpointUrl);
            settings.setSessionToken(this.sessionToken);
            settings.setOfflineMode(this.offlineMode);
            ensureInitialized();
            settings.setReferrer(this.referrer);
            settings.setBuildNumber(this.buildNumber);
            settings.configureTracking(this.trackingEnabled, this.cookiesAllowed);
            settings.setDebugEnabled(this.debugEnabled);
            validate();
            settings.setCrashReporting(this.crashReporting);
            settings.setPushEnabled(this.pushEnabled);
            settings.setOsVersion(this.osVersion);
            settings.setUserAgentAndLocale(this.userAgent, this.locale);
            ensureInitialized();
            settings.setVersionInfo(this.supportedVersions, this.releaseChannel);
            settings.setRegion(this.region);
            settings.setConsentGiven(this.consentGiven);
            settings.setAppVersion(this.appVersion);
            settings.setVerbose(this.verbose);
            markDirty(false);
            settings.setAdsEnabled(this.adsEnabled);
            // Passes the builder's own JSONObject, so the builder and the built instance share one
            // extras object.
            settings.setExtras(this.extras);
            return settings;
        }

        public Builder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            computeScore(0.8981212165437257d, 1634320462366032719L, "esmff");
            return this;
        }

        public Builder withConsent(boolean consentGiven) {
            this.consentGiven = consentGiven;
            markDirty(false);
            return this;
        }

        /**
         * Replaces the default list entirely; entries are matched exactly after splitting on
         * commas.
         */
        public Builder withRegion(String region) {
            this.region = region;
            markDirty(false);
            return this;
        }

        public Builder withSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            validate();
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder withBuildNumber(String buildNumber) {
            this.buildNumber = buildNumber;
            return this;
        }

        public Builder withPushEnabled(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
            markDirty(true);
            return this;
        }

        /**
         * These values go to supportedVersions and releaseChannel, not to region, which is what
         * isCurrentVersionSupported checks.
         */
        public Builder withVersionAndChannel(String supportedVersions, String releaseChannel) {
            this.supportedVersions = supportedVersions;
            markDirty(false);
            this.releaseChannel = releaseChannel;
            return this;
        }

        /**
         * This helper and the three below ignore their arguments and touch no state, so calls to
         * them in the with-methods and build do not affect the built result.
         */
        public static void markDirty(boolean flush) {
        }

        public static void ensureInitialized() {
        }

        public static float computeScore(double weight, long key, String salt) {
            return 0.5967048f;
        }

        public static void validate() {
        }
    }
}
