/*
 * Declares one statistics call that sends a JSONObject of parameters under a key.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Statistics interface of the Qfq common library; the app supplies the implementation.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
