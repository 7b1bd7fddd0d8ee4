/*
 * Routes activity results to callbacks stored by request code in the shared
 * ResultRegistry.callbacks map. startActivityForResult stores the callback before launching.
 * onActivityResult looks the callback up by the returned code, calls it once and removes it.
 * Registration has to come before the launch so the result can find its callback.
 */
package app.sdk.core.feature.common.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import callback.ResultCallback;
import callback.ResultRegistry;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logResult(0.014703929F, 0.9667210978241481);
        SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
        // A code with no registered callback, or one already consumed, gives null here, and the
        // result gets only the super call.
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            logResult(0.8209923F, 0.049327418324117134);
            callback.onResult(resultCode, data);
            // Removing after the call makes each registration fire at most once; a later request
            // with the same code needs a new registration.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // put replaces any callback already stored under this code, so two pending requests
        // sharing a code leave only the last callback reachable.
        ResultRegistry.callbacks.put(requestCode, callback);
        logResult(0.36104286F, 0.8144782012872371);
        startActivityForResult(intent, requestCode, options);
    }

    public static void logResult(float intro, double detail) {
    }
}
