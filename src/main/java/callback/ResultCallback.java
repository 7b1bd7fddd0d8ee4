/*
 * resultCode and data are what the started activity set when it finished; data may be null.
 */
package callback;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result through a result fragment.
 */
public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
