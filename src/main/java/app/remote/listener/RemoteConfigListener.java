package app.remote.listener;

import org.json.JSONObject;

/**
 * RemoteConfig listener.
 */
public interface RemoteConfigListener {
    /**
     * Callback when config get.
     * @param success Query success or not.
     * @param config Return config in json map.
     */
    void onRemoteConfigGet(boolean success, JSONObject config);
    /**
     * Same success flag and JSON contract as onRemoteConfigGet.
     */
    void onRemoteAbConfigGet(boolean success, JSONObject config);
    /**
     * All keys and IDs arrive together with one success flag.
     */
    void onRemoteIdGet(boolean success, String AppApiKey, String alipayPublicKey, String key, String splashID, String feedID, String bannerID);
    /**
     * Receives only the three IDs, with no success flag.
     */
    void onIdLoaded(String splashID, String feedID, String bannerID);
    void onAbVidsChange(String feedVid, String bannerVid);

}
