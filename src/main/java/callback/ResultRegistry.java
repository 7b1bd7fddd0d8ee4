/*
 * One static map shared across the app, keyed by int request code. An entry stays until something
 * removes it.
 */
package callback;

import android.util.SparseArray;

/**
 * The callbacks waiting for activity results, by request code; the result fragments register and
 * consume them.
 */
public class ResultRegistry {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
