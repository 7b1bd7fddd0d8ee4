/*
 * Receives a load's result: the wrapped responses on success, or the exception on failure.
 */
package app.loader;

import androidx.annotation.NonNull;

import java.util.List;

public interface LoadCallback {
    void onLoaded(@NonNull List<RequestWrapper> responses);
    void onError(@NonNull Exception e);
}
