/*
 * Single-method callback that carries the outcome as an int rather than a boolean.
 */
package app.listener;

/**
 * Result of an action a page asked for (1 done, 0 not done).
 */
public interface AdListener {
    void onResult(int result);
}
