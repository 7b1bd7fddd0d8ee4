/*
 * Gives the AndroidX Fragment the same callback routing as the platform-fragment version, and both
 * use the same static ResultRegistry.callbacks map. Request codes therefore have to be distinct
 * across both fragment types, or one registration overwrites the other. A callback is stored
 * before the launch, invoked once when the matching result arrives, and then dropped.
 */
package app.sdk.core.feature.common.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import callback.ResultCallback;
import callback.ResultRegistry;

public class SupportResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
        ResultCallback callback = callbacks.get(requestCode);
        logRequest("ljdayham", 0.17422909F, false);
        // Null when nothing was registered for this code; the result then reaches no callback.
        if (callback != null) {
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // Must come before the launch below so the callback is already present when the result
        // returns; any existing entry for the same code is overwritten.
        ResultRegistry.callbacks.put(requestCode, callback);
        computeRequestCode(0.8492627F, true, 1389785551537271901L);
        startActivityForResult(intent, requestCode, options);
    }

    public static String getRequestTag(long id, float threshold, double count) {
        return "hwnrxsp";
    }

    public static long logRequest(String intro, float ratio, boolean detail) {
        return -4957963227477005707L;
    }

    public static int computeRequestCode(float total, boolean include, long delta) {
        return -609631896;
    }
}
