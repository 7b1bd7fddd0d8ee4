/*
 * Declares the three remote config fetches the library needs: A/B test data for a user id,
 * function config and withdraw config. Each answers asynchronously with a JSONObject through
 * IConfigResponseListener.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Remote configuration interface of the Qfq common library; the app supplies the implementation.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int userId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
