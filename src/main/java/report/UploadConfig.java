/*
 * Supplies the clock and user agent as overridable methods; the agent falls back to an empty
 * string when the property is unset.
 */
package report;

/**
 * What the report uploader needs from its environment: the current time and the device's
 * user agent.
 */
public class UploadConfig {

    public long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
