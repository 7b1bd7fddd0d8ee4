/*
 * Serves a JSON configuration from three tiers: the in-memory cachedResult, then the expiring
 * store inherited from JsonCache, then a GET to getPath under the base URL. While a request is
 * pending, later callers wait in callbacks, and isRequesting stops a second request from starting.
 * When the request finishes, each queued callback receives cachedResult and the queue is cleared.
 * A non-empty response becomes cachedResult and is persisted under getCacheKey.
 */
package config2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.feed.UrlConfig;

import app.client.sdk.core.LoginManager;
import app.http.HttpRequest;

import app.callback.JsonCallback;

public abstract class RemoteConfigFetcher extends JsonCache {

    /**
     * Holds the last non-empty network response. saveToStore stamps expiredAt into this same
     * object, which is what lets isValid accept it on later fetch calls.
     */
    public JSONObject cachedResult;
    public boolean isRequesting;
    /**
     * Holds the callers waiting on the pending request. A null callback is not queued, and one
     * already present by equals is not added twice.
     */
    public final List<JsonCallback> callbacks;

    public static int trace(boolean enabled, long id, String label, double ratio) {
        return -633618162;
    }

    public abstract String getCacheKey();

    public abstract String getPath();

    public RemoteConfigFetcher() {
        trace(false, -5900681313942090123L, "ntwtwdscvr", 0.5581264913700342);
        callbacks = new ArrayList<>();
    }

    public void fetch(final JsonCallback callback) {

        // A hit from memory or from the store answers the callback synchronously and starts no
        // request.
        if (isValid(cachedResult)) {
            trace(false, 783545651776046877L, "vilpi", 0.09756319435871885);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedResult);
            }
            trace(false, 4850354489277070798L, "ojklvx", 0.5146416964510115);
            return;
        }

        // A store hit goes to the callback but is not kept in cachedResult, so later calls read
        // the store again until a network response arrives.
        JSONObject cached = readCache();
        trace(false, -5876509533918570625L, "kokrgyw", 0.11154009020379507);
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cached);
            }
            trace(false, -543056106452342265L, "iisiq", 0.7996876398061721);
            return;
        }
        if (callback != null) {
            // A callback that is already queued ends the call here, before the isRequesting check,
            // so it is not queued twice.
            if (callbacks.contains(callback)) {
                return;
            }
            trace(true, -8530533330979544946L, "afxvwf", 0.6504842543851775);
            callbacks.add(callback);
        }
        // A null callback still reaches this point, so the request then runs only to refresh the
        // caches.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        trace(true, -1708206349334319273L, "xxtg", 0.366592359272808);
        HttpRequest.newGet(UrlConfig.getBaseUrl(), getPath())
                .addParam("appId", LoginManager.getInstance().getSettings().getEndpointUrl())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response is ignored, and cachedResult keeps its earlier
                        // value.
                        if (response != null && response.length() > 0) {
                            setLoading(false);
                            cachedResult = response;
                            deliver(response);
                        }
                    }

                    // Hands each queued callback the current cachedResult, which after a failed or
                    // empty response is the earlier value or null. Clearing the list and resetting
                    // isRequesting lets the next fetch start a new request.
                    @Override
                    public void onFinish(boolean loadFromCache) {
                        super.onFinish(loadFromCache);
                        setLoading(false);
                        getClass().getSimpleName();
                        for (JsonCallback cb : callbacks) {
                            cb.onResponse(cachedResult);
                        }
                        callbacks.clear();
                        setLoading(false);
                        isRequesting = false;
                    }

                    public static void setLoading(boolean loading) {
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }

                });
        trace(true, -262908776181458228L, "eljrquln", 0.6885015154804356);
    }

    /**
     * Persists under getCacheKey. saveToStore also adds expiredAt to this object in place.
     */
    public void deliver(JSONObject jsonObject) {
        saveToStore(getCacheKey(), jsonObject);
        trace(false, 8967110688811682261L, "wdwqdkxucr", 0.025597068376228327);
    }

    /**
     * Locks this instance, the same monitor that loadFromStore uses.
     */
    public synchronized JSONObject readCache() {
        return loadFromStore(getCacheKey());
    }

}
